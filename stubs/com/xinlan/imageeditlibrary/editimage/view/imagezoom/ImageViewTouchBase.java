// Stand-in for the image edit library's zoomable image view base: shows a bitmap
// fitted and centred in the view (base matrix) times a user zoom matrix.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    private final Matrix baseMatrix = new Matrix();
    protected final Matrix userMatrix = new Matrix();
    private DisplayType displayType = DisplayType.FIT_IF_BIGGER;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type == null ? DisplayType.NONE : type;
        updateBase();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        synchronized (userMatrix) {
            userMatrix.reset();
        }
        updateBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBase();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) updateBase();
    }

    private void updateBase() {
        Drawable d = getDrawable();
        int vw = getWidth(), vh = getHeight();
        synchronized (userMatrix) {
            baseMatrix.reset();
            if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
                float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
                float scale = Math.min(vw / dw, vh / dh);
                if (displayType == DisplayType.NONE || (displayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
                    scale = 1f;
                }
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
            }
        }
        applyMatrix();
    }

    /** Pushes base x user to the view. */
    protected void applyMatrix() {
        setImageMatrix(getImageViewMatrix());
        invalidate();
    }

    public Matrix getImageViewMatrix() {
        synchronized (userMatrix) {
            Matrix m = new Matrix(baseMatrix);
            m.postConcat(userMatrix);
            return m;
        }
    }
}
