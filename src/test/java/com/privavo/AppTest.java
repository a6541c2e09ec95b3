package com.privavo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.youth.banner.Banner;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Helpers the app's tests share: running the main looper, following started activities. */
public final class AppTest {

    /** Runs the main looper (moving its clock on) until the condition holds, for 15 s at most. */
    public static void idleUntil(BooleanSupplier condition) {
        // This is a wall-clock budget; each round moves the looper's clock 100 ms, so delayed
        // posts fire without real waiting.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // A short real sleep lets background threads make progress between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts (created, resumed, visible) the activity that the given one asked for last. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // This takes the intent off the queue, so the next call sees the next started activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // setup runs create, start and resume and makes the activity visible, with the intent as
        // its starting intent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTabs(View view, List<View> tabs) {
        // Collected depth-first in tree order, so tabs.get(i) is the i-th tab view in the
        // hierarchy.
        if (view instanceof QMUITabView) tabs.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTabs(((ViewGroup) view).getChildAt(i), tabs);
        }
    }

    /** Taps the main screen's tab and waits until its page shows. */
    public static void openTab(MainActivity main, int index) {
        List<View> tabs = new ArrayList<>();
        collectTabs(main.findViewById(R.id.tabs), tabs);
        tap(tabs.get(index));
        // The pager may change pages with an animation; the loop waits for its current item, and
        // the idle then runs the work that change posted.
        idleUntil(() -> ((QMUIViewPager) main.findViewById(R.id.pager)).getCurrentItem() == index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap (down and up) in the middle of the view. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The same point, 50 ms apart, so the events count as a tap and not as a move or a long
        // press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    /** Clicks the page a banner shows (its first item). */
    public static void clickBanner(Banner banner) {
        // The inner RecyclerView is ViewPager2's first child, and the shown page is found by its
        // adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
    }

    /** Clicks item i of a list. */
    public static void clickItem(RecyclerView list, int i) {
        // A list that has not been laid out has no view holders; a fixed 1080 x 4000 layout
        // creates them for the first items.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Whether the view or one of its descendants is a TextView showing the text. */
    public static boolean showsText(View view, String text) {
        return findText(view, text) != null;
    }

    /** The view, or the first of its descendants, that is a TextView showing the text. */
    public static View findText(View view, String text) {
        // contentEquals compares characters, so spanned text still matches.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view of the main screen's page that the fragment class shows. */
    public static View page(MainActivity main, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The class must match exactly, so a subclass of the fragment class is not found.
            if (f.getClass() == fragment) return f.getView();
        }
        throw new AssertionError("no page " + fragment.getSimpleName());
    }
}
