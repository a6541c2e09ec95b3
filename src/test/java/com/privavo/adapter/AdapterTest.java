/*
 * Starts the image editor through EditImageActivityTest.start and checks its graffiti colour and
 * typeface lists by reading bound rows back from their RecyclerViews. Selection is checked through
 * the return value of selectPosition and the visibility of each row's marker view. The typeface
 * list is checked by row text, and by a font that finishes loading only after its view holder has
 * been rebound to another position.
 */
package com.privavo.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privavo.R;
import com.privavo.activty.EditImageActivity;
import com.privavo.activty.EditImageActivityTest;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's list adapters as the editor binds them. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    /**
     * Idles the main looper first so pending layout and rebinds run; without that,
     * findViewHolderForAdapterPosition can give null for a position that has no laid-out holder
     * yet.
     */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void selectionMovesOnlyToANewPositionInRange() {
        RecyclerView list = EditImageActivityTest.start(new Intent()).findViewById(R.id.recycler_graffiti_color);
        GraffitiColorAdapter adapter = (GraffitiColorAdapter) list.getAdapter();
        // Position 0 is selected at start, so selecting it again reports no change, and so does
        // the item count itself, one past the last row.
        assertFalse(adapter.selectPosition(0));
        assertFalse(adapter.selectPosition(adapter.getItemCount()));
        assertTrue(adapter.selectPosition(4));
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.qiv2_item).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.qiv2_item).getVisibility());
        assertFalse(adapter.selectPosition(4));
    }

    @Test
    public void typefacesShowByFileNameAndDefaultAsIs() {
        EditImageActivity a = EditImageActivityTest.start(new Intent());
        RecyclerView list = a.findViewById(R.id.recycler_text_typeface);
        assertEquals("默认字体", ((TextView) row(list, 0)).getText().toString());
        assertEquals("DejaVuSansMono", ((TextView) row(list, 1)).getText().toString());
    }

    @Test
    public void fontLoadedLateSkipsARowReusedMeanwhile() throws InterruptedException {
        RecyclerView list = EditImageActivityTest.start(new Intent()).findViewById(R.id.recycler_text_typeface);
        TypefaceAdapter adapter = new TypefaceAdapter(Arrays.asList("默认字体", "typeface/DejaVuSansMono.ttf"));
        adapter.onAttachedToRecyclerView(list);
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // Binding position 1 starts loading its font file, and the same holder is rebound to the
        // default row before that load ends.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 0);
        while (adapter.getTypeface(1) == null) {
            Thread.sleep(10);
        }
        // Once getTypeface(1) has a value, the wait and idle let any result posted to the main
        // thread run, and that must leave the reused row on the default typeface.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Typeface.DEFAULT, ((TextView) holder.itemView).getTypeface());
    }
}
