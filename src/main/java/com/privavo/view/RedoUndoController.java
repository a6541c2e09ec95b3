package com.privavo.view;

import android.graphics.Bitmap;
import android.view.View;

import com.privavo.R;
import com.privavo.activty.EditImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * History of the edited pictures with undo and redo buttons; a button shows only when it has a
 * step to take, and a tap hands that step's picture back to the activity.
 */
public class RedoUndoController {

    private final EditImageActivity activity;
    private final View undoButton;
    private final View redoButton;
    private final List<Bitmap> history = new ArrayList<>();
    /**
     * The index in history of the picture shown; -1 while history is empty.
     */
    private int current = -1;
    private boolean active = true;

    public RedoUndoController(EditImageActivity activity, View container) {
        this.activity = activity;
        undoButton = container.findViewById(R.id.undo_btn);
        redoButton = container.findViewById(R.id.redo_btn);
        undoButton.setOnClickListener(v -> step(-1));
        redoButton.setOnClickListener(v -> step(1));
        updateButtons();
    }

    /** Records a new step after the current one; steps that could be redone are dropped. */
    public void addBitmap(Bitmap bitmap) {
        // With current at -1 this clears the whole list; e.g. 4 entries with current 1 keep
        // entries 0 and 1, then the new one becomes entry 2.
        history.subList(current + 1, history.size()).clear();
        history.add(bitmap);
        current = history.size() - 1;
        updateButtons();
    }

    public void setActive(boolean active) {
        this.active = active;
        updateButtons();
    }

    public void release() {
        history.clear();
        current = -1;
    }

    private void step(int delta) {
        int target = current + delta;
        // Taps while inactive, or past either end, are ignored.
        if (!active || target < 0 || target >= history.size()) return;
        current = target;
        activity.setBitmapWithUndo(history.get(current), false);
        updateButtons();
    }

    private void updateButtons() {
        // Undo needs an earlier entry, so with a single entry the undo button stays hidden.
        undoButton.setVisibility(active && current > 0 ? View.VISIBLE : View.GONE);
        // Redo shows only when entries exist after the current one, which addBitmap never leaves.
        redoButton.setVisibility(active && current < history.size() - 1 ? View.VISIBLE : View.GONE);
    }
}
