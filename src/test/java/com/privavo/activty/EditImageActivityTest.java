/*
 * Robolectric tests, with native graphics, that drive EditImageActivity through its views. Tab
 * buttons open panels, synthetic touch sequences draw, and confirm buttons bake each edit into a
 * new bitmap. The static helpers share the steps. start waits for the picture, graffiti and
 * sticker each make one confirmed edit and wait for it, pick feeds a file back through the picker
 * result, and save reads back the single PNG written. Pixel checks map view points through the
 * image view's inverse matrix, so they hold however the picture is scaled on screen.
 */
package com.privavo.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.privavo.App;
import com.privavo.AppTest;
import com.privavo.R;
import com.privavo.ad.AdConfig;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The drawing editor as a user drives it: panels, strokes, stickers, history, picking, saving. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageActivityTest {
    /**
     * The colours assertEdits expects in the saved picture: the graffiti colour chosen at palette
     * position 3 and the text colour chosen at position 22.
     */
    static final int RED = Color.parseColor("#FE1D1D"), BLUE = Color.parseColor("#0000EA");

    @Before
    public void grantStorage() {
        // Gives the app an external storage directory and allows it to manage external storage, so
        // the save step can write its picture.
        ShadowEnvironment.addExternalDir("sd");
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "com.privavo",
                AppOpsManager.MODE_ALLOWED);
    }

    public static EditImageActivity start(Intent intent) {
        // Ads are closed so no banner or interstitial gets in the way. The loop waits because the
        // picture loads asynchronously and every edit needs it.
        AdConfig.closeAd = true;
        EditImageActivity a = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        AppTest.idleUntil(() -> ((ImageViewTouch) a.findViewById(R.id.image_edit)).getDrawable() != null);
        return a;
    }

    static void tap(View v) {
        // Asserting performClick's result catches a view that has no click listener. Idling then
        // runs whatever the click posted.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapItem(Activity a, int recycler, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // fails here as a NullPointerException.
        tap(((RecyclerView) a.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView);
    }

    static Bitmap shown(Activity a) {
        return ((BitmapDrawable) ((ImageViewTouch) a.findViewById(R.id.image_edit)).getDrawable()).getBitmap();
    }

    /** The picture pixel under view point (x, y) of the editor. */
    static int pixel(Activity a, Bitmap picture, float x, float y) {
        // Inverting the view matrix maps a screen point back to picture coordinates. For example,
        // with the picture drawn at scale 2 and offset 20, view x 100 maps to picture x 40.
        Matrix inverse = new Matrix();
        ((ImageViewTouch) a.findViewById(R.id.image_edit)).getImageViewMatrix().invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return picture.getPixel((int) p[0], (int) p[1]);
    }

    static void stroke(View v, float x0, float y0, float x1, float y1) {
        // Sends eleven events with times 1 to 11: a down at the start, nine moves at each tenth of
        // the way, and an up at the end. From x 40 to 280, the fifth point is at x 160.
        long t = 1;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            float x = x0 + (x1 - x0) * i / 10, y = y0 + (y1 - y0) * i / 10;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    static void awaitStep(Activity a, Bitmap before) {
        // A confirmed edit counts as done once the image view holds a different Bitmap object and
        // neither the graffiti panel nor the text panel is visible.
        AppTest.idleUntil(() -> shown(a) != before && a.findViewById(R.id.cl_graffiti).getVisibility() != View.VISIBLE
                && a.findViewById(R.id.cl_text).getVisibility() != View.VISIBLE);
    }

    /** Red pen 40 wide across y = 150, erased (eraser 40) at x = 160, confirmed. */
    static void graffiti(EditImageActivity a) {
        Bitmap before = shown(a);
        tapItem(a, R.id.recycler_edit_image_tab, 0);
        tapItem(a, R.id.recycler_graffiti_color, 3);
        SeekBar width = a.findViewById(R.id.seekbar_graffiti);
        // setProgress does not call onStopTrackingTouch, so the end of a drag is signalled by hand
        // for the new width to take effect.
        width.setProgress(30);
        shadowOf(width).getOnSeekBarChangeListener().onStopTrackingTouch(width);
        View panel = a.findViewById(R.id.paint_panel);
        stroke(panel, 40, 150, 280, 150);
        // Switches to the eraser and crosses the red line vertically at x 160, from y 120 to y
        // 180.
        tap(a.findViewById(R.id.qib_graffiti_e));
        stroke(panel, 160, 120, 160, 180);
        tap(a.findViewById(R.id.qib_graffiti_confirm));
        awaitStep(a, before);
    }

    /** Blue "WWW" sticker at the panel's centre, confirmed. */
    static void sticker(EditImageActivity a) {
        Bitmap before = shown(a);
        tapItem(a, R.id.recycler_edit_image_tab, 1);
        ((EditText) a.findViewById(R.id.et_content)).setText("WWW");
        tap(a.findViewById(R.id.qtv_text_color));
        tapItem(a, R.id.recycler_text_color, 22);
        tap(a.findViewById(R.id.qib_text_confirm));
        awaitStep(a, before);
    }

    /** Taps complete; returns the PNG it wrote under Pictures/<app_name> once it toasted and closed. */
    static Bitmap save(EditImageActivity a) throws IOException {
        tap(a.findViewById(R.id.topbar_right_btn));
        AppTest.idleUntil(a::isFinishing);
        assertEquals("保存成功！可在系统相册查看~", ShadowToast.getTextOfLatestToast());
        // Exactly one PNG is expected, so a test that saves twice, or a directory already holding
        // another picture, fails this count.
        File[] saved = new File(App.getContext().getPicturePath()).listFiles((d, n) -> n.endsWith(".png"));
        assertTrue(new File(App.getContext().getPicturePath()).getPath().endsWith("Pictures/趣味画画"));
        assertEquals(1, saved.length);
        try (FileInputStream in = new FileInputStream(saved[0])) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Picks (tab 3, storage granted) a green 300 x 200 PNG through the picker's result. */
    static Bitmap pick(EditImageActivity a) throws IOException {
        Bitmap green = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.rgb(0, 160, 0));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tapItem(a, R.id.recycler_edit_image_tab, 2);
        // The picker is only recorded as an intent started for a result. Its answer is delivered
        // with receiveResult, carrying a file URI to the green PNG.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // A width of 300 identifies the picked picture, so the loop waits until it has replaced
        // the bundled one.
        AppTest.idleUntil(() -> shown(a).getWidth() == 300);
        return shown(a);
    }

    static void assertEdits(EditImageActivity a, Bitmap original, Bitmap saved) {
        // Checks each edit. y 150 is the stroke's line and y 165 still lies inside its width. x
        // 160 was erased back to the original, and y 240 was never drawn on.
        assertEquals(RED, pixel(a, saved, 100, 150));
        assertEquals(RED, pixel(a, saved, 100, 165));
        assertEquals(pixel(a, original, 160, 150), pixel(a, saved, 160, 150));
        assertEquals(pixel(a, original, 100, 240), pixel(a, saved, 100, 240));
        View panel = a.findViewById(R.id.text_sticker_panel);
        int blue = 0;
        // The sticker sits at the panel's centre, so the row at half the panel's height, from x
        // 100 to 219, must hold more than five blue pixels.
        for (int x = 100; x < 220; x++) blue += pixel(a, saved, x, panel.getHeight() / 2f) == BLUE ? 1 : 0;
        assertTrue(blue > 5);
    }

    @Test
    public void opensOnBundledPicture() {
        BitmapFactory.Options unscaled = new BitmapFactory.Options();
        // inScaled false keeps the resource at its stored size, which is what the editor's shown
        // width and the pixel at 240, 180 are compared with.
        unscaled.inScaled = false;
        Bitmap kb = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.mipmap.kb, unscaled);
        Bitmap shown = shown(start(new Intent()));
        assertEquals(kb.getWidth(), shown.getWidth());
        assertEquals(kb.getPixel(240, 180), shown.getPixel(240, 180));
    }

    @Test
    public void graffitiCloseDropsTheStrokes() {
        EditImageActivity a = start(new Intent());
        Bitmap original = shown(a);
        tapItem(a, R.id.recycler_edit_image_tab, 0);
        stroke(a.findViewById(R.id.paint_panel), 40, 150, 280, 150);
        tap(a.findViewById(R.id.qib_graffiti_close));
        // Closing the panel must leave the very same Bitmap object shown.
        assertSame(original, shown(a));
        tapItem(a, R.id.recycler_edit_image_tab, 0);
        // Reopening and confirming without drawing makes a new picture whose stroke pixel still
        // matches the original. This shows the closed strokes were discarded rather than kept on
        // the panel.
        tap(a.findViewById(R.id.qib_graffiti_confirm));
        awaitStep(a, original);
        assertEquals(pixel(a, original, 100, 150), pixel(a, shown(a), 100, 150));
    }

    @Test
    public void undoRestoresEarlierPictureAndRedoTheLater() {
        EditImageActivity a = start(new Intent());
        View undo = a.findViewById(R.id.undo_btn), redo = a.findViewById(R.id.redo_btn);
        Bitmap original = shown(a);
        // Only the starting picture is in the history, so RedoUndoController hides undo until
        // there is a step behind the current one.
        assertEquals(View.GONE, undo.getVisibility());
        graffiti(a);
        Bitmap edited = shown(a);
        tap(undo);
        // sameAs compares pixels. After undo, the current step is the first, so undo hides again;
        // after redo, it is the last, so redo hides.
        assertTrue(shown(a).sameAs(original));
        assertEquals(View.GONE, undo.getVisibility());
        tap(redo);
        assertTrue(shown(a).sameAs(edited));
        assertEquals(View.GONE, redo.getVisibility());
    }

    @Test
    public void pickedPictureIsLoadedEditedAndSaved() throws IOException {
        EditImageActivity a = start(new Intent());
        Bitmap picked = pick(a);
        graffiti(a);
        Bitmap drawn = shown(a);
        sticker(a);
        Bitmap both = shown(a);
        // With two edits, undo goes back only to the drawn picture, and redo restores both before
        // the save.
        tap(a.findViewById(R.id.undo_btn));
        assertTrue(shown(a).sameAs(drawn));
        tap(a.findViewById(R.id.redo_btn));
        assertTrue(shown(a).sameAs(both));
        assertEdits(a, picked, save(a));
    }

    @Test
    public void backAsksToConfirmOnlyAfterAnEdit() throws IOException {
        EditImageActivity plain = start(new Intent());
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
        // Two more editors are opened, one drawn on and one given a picked picture; each must
        // count as edited.
        EditImageActivity drawn = start(new Intent()), picked = start(new Intent());
        graffiti(drawn);
        pick(picked);
        for (EditImageActivity edited : new EditImageActivity[] {drawn, picked}) {
            // Resets the shadow so the latest dialog is the one this back press opened.
            ShadowDialog.reset();
            edited.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(edited.isFinishing());
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm instanceof QMUIDialog && confirm.isShowing());
        }
    }

    @Test
    public void modeIndexOpensItsPanelAndBackClosesIt() {
        // mode_index 2 opens the text panel at start. Back then closes the panel instead of
        // leaving the screen.
        EditImageActivity a = start(new Intent().putExtra("mode_index", 2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.text_sticker_panel).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_text).getVisibility());
        a.onBackPressed();
        AppTest.idleUntil(() -> a.findViewById(R.id.cl_text).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.text_sticker_panel).getVisibility());
        assertFalse(a.isFinishing());
    }

    @Test
    public void panelOpenedBeforeThePictureLoadsWaitsForIt() throws Exception {
        // Glide's loads wait on a gate, so the picture is still loading while the panel opens.
        CountDownLatch gate = new CountDownLatch(1);
        // A single-thread executor whose one thread blocks on the gate, so every Glide job queued
        // behind it waits until countDown.
        ExecutorService held = Executors.newSingleThreadExecutor();
        held.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        // The executor-wrapping constructor is not public, so it is reached by reflection. Glide
        // is then rebuilt to use it for both disk-cache and source loads.
        Constructor<GlideExecutor> wrap = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        wrap.setAccessible(true);
        GlideExecutor executor = wrap.newInstance(held);
        Glide.tearDown();
        Glide.init(RuntimeEnvironment.getApplication(),
                new GlideBuilder().setDiskCacheExecutor(executor).setSourceExecutor(executor));
        try {
            AdConfig.closeAd = true;
            EditImageActivity a = Robolectric.buildActivity(EditImageActivity.class,
                    new Intent().putExtra("mode_index", 2)).setup().get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.cl_text).getVisibility());
            // Confirming and pressing back while the picture is still loading must close the text
            // panel without needing the picture.
            tap(a.findViewById(R.id.qib_text_confirm));
            a.onBackPressed();
            AppTest.idleUntil(() -> a.findViewById(R.id.cl_text).getVisibility() != View.VISIBLE);
            gate.countDown();
            AppTest.idleUntil(() -> ((ImageViewTouch) a.findViewById(R.id.image_edit)).getDrawable() != null);
            graffiti(a);
            // Undo shows only when there is a step behind the current one. So the picture that
            // loaded late must have been recorded before the graffiti edit.
            assertEquals(View.VISIBLE, a.findViewById(R.id.undo_btn).getVisibility());
        } finally {
            // Counting down again does nothing if the gate is already open. Tearing Glide down
            // drops the gated executor, so later tests get a fresh Glide.
            gate.countDown();
            Glide.tearDown();
        }
    }

    @Test
    public void graffitiAndStickerAreSavedWhereDrawn() throws IOException {
        EditImageActivity a = start(new Intent());
        Bitmap original = shown(a);
        graffiti(a);
        sticker(a);
        assertEdits(a, original, save(a));
    }
}
