// Stand-in for the image edit library's text sticker view: a draggable text preview
// that can also draw its text onto any canvas.
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {

    /** Text centre x, y (view coords), rotation in degrees, scale. */
    public float l, m, p, q = 1f;

    private String text = "";
    private Typeface typeface;
    private int textColor = Color.WHITE;
    private final float textSize;
    private EditText editText;
    private boolean positioned;
    private float lastX, lastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f,
                context.getResources().getDisplayMetrics());
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /** Draws the current text centred at (x, y), scaled and rotated about that point. */
    public void e(Canvas canvas, float x, float y, float scale, float rotate) {
        String t = text;
        if (t == null || t.isEmpty()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        String[] lines = t.split("\n", -1);
        float top = -lineHeight * lines.length / 2f;
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotate);
        canvas.scale(scale, scale);
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], 0f, top + i * lineHeight - fm.ascent, paint);
        }
        canvas.restore();
    }

    /** Resets position to the view centre, scale 1, rotation 0. */
    public void a() {
        q = 1f;
        p = 0f;
        if (getWidth() > 0 && getHeight() > 0) {
            l = getWidth() / 2f;
            m = getHeight() / 2f;
        } else {
            positioned = false;
        }
        invalidate();
    }

    /** Clears the text. */
    public void h() {
        text = "";
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!positioned && getWidth() > 0 && getHeight() > 0) {
            positioned = true;
            l = getWidth() / 2f;
            m = getHeight() / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        e(canvas, l, m, q, p);
    }

    /**
     * Only one-finger dragging is handled, so touch never changes rotation or scale; the library's
     * sticker shows a frame with delete and rotate-and-scale handles.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    l += event.getX() - lastX;
                    m += event.getY() - lastY;
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }
}
