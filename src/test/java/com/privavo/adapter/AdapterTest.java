package com.privavo.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privavo.R;
import com.privavo.activty.EditImageActivity;
import com.privavo.activty.EditImageActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The editor's list adapters as the editor binds them. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void selectionMovesOnlyToANewPositionInRange() {
        RecyclerView list = EditImageActivityTest.start(new Intent()).findViewById(R.id.recycler_graffiti_color);
        GraffitiColorAdapter adapter = (GraffitiColorAdapter) list.getAdapter();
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
}
