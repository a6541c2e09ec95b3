// Stand-in for the image edit library's touch image view: pinch-to-zoom (1x..4x)
// and drag when zoomed, applied to the user matrix of ImageViewTouchBase.
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {

    private ScaleGestureDetector detector;
    private boolean scaleEnabled = true;
    private float lastX, lastY;
    private int activePointer = -1;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only pinch zoom and one-finger drag are handled here, while the library's view also
        // zooms on double tap and keeps scrolling after a fling.
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                synchronized (userMatrix) {
                    float current = currentScale();
                    // Zoom is held between a fixed 1x and 4x in this stub, whereas the library
                    // works out its maximum zoom from the image and view sizes.
                    float target = Math.max(1f, Math.min(4f, current * d.getScaleFactor()));
                    float f = target / current;
                    userMatrix.postScale(f, f, d.getFocusX(), d.getFocusY());
                    clampTranslation();
                }
                applyMatrix();
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) return super.onTouchEvent(event);
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointer = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                activePointer = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                int idx = event.findPointerIndex(activePointer);
                if (event.getPointerCount() == 1 && !detector.isInProgress()) {
                    if (idx < 0) {
                        activePointer = event.getPointerId(0);
                        idx = 0;
                    } else {
                        float dx = event.getX(idx) - lastX, dy = event.getY(idx) - lastY;
                        synchronized (userMatrix) {
                            if (currentScale() > 1f) {
                                userMatrix.postTranslate(dx, dy);
                                clampTranslation();
                            }
                        }
                        applyMatrix();
                    }
                    lastX = event.getX(idx);
                    lastY = event.getY(idx);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointer = -1;
                break;
        }
        return true;
    }

    private float currentScale() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        return v[0];
    }

    /** Keeps the zoomed view area covering the view (no gaps at the edges). */
    private void clampTranslation() {
        float[] v = new float[9];
        userMatrix.getValues(v);
        float s = v[0], w = getWidth(), h = getHeight();
        float tx = Math.max(w - s * w, Math.min(0f, v[2]));
        float ty = Math.max(h - s * h, Math.min(0f, v[5]));
        userMatrix.postTranslate(tx - v[2], ty - v[5]);
    }
}
