package app.vampire.photoeditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image can be dragged, pinched, double-tapped and flung. The image matrix is
 * driven by TouchListener, ScaleListener, GestureListener, FlingRunner and ZoomAnimator; zoom 1
 * means the image fits the view.
 */
public class NewTouchImageView extends ImageView {

    Context context;
    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    TouchMode touchMode = TouchMode.NONE;

    float currentZoom = 1f;
    float minScale = 1f;
    float maxScale = 3f;
    /**
     * A pinch may go this far past the limits before it animates back.
     */
    private float superMinScale = 0.75f * minScale;
    private float superMaxScale = 1.25f * maxScale;

    int viewWidth;
    int viewHeight;
    /**
     * Size of the image at zoom 1, fitted inside the view.
     */
    private float matchViewWidth;
    private float matchViewHeight;

    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    FlingRunner fling;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    OnTouchListener userTouchListener;
    OnMatrixChangeListener matrixChangeListener;

    public NewTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
        super.setOnTouchListener(new TouchListener(this));
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        userTouchListener = listener;
    }

    void setTouchMode(TouchMode mode) {
        touchMode = mode;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImageToView();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    /**
     * Fits the image again only when the laid-out size changes: a measure, as when a sticker is
     * added, keeps the zoom.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImageToView();
    }

    /**
     * Scales the image to fit the view, centred, at zoom 1.
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        matchViewWidth = scale * drawable.getIntrinsicWidth();
        matchViewHeight = scale * drawable.getIntrinsicHeight();
        currentZoom = 1f;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
        setImageMatrix(matrix);
    }

    float getImageWidth() {
        return matchViewWidth * currentZoom;
    }

    float getImageHeight() {
        return matchViewHeight * currentZoom;
    }

    /**
     * Moves the image back so that it never leaves the view: an image larger than the view covers
     * it, a smaller one stays inside it.
     */
    void fixTranslation() {
        matrix.getValues(matrixValues);
        float fixTransX = getFixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixTransY = getFixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        if (fixTransX != 0 || fixTransY != 0) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    private float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans = Math.min(0, viewSize - contentSize);
        float maxTrans = Math.max(0, viewSize - contentSize);
        if (trans < minTrans) {
            return minTrans - trans;
        }
        if (trans > maxTrans) {
            return maxTrans - trans;
        }
        return 0;
    }

    /**
     * A drag moves the image along an axis only where it is larger than the view.
     */
    float fixDragTranslation(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    /**
     * After a zoom, keeps the image in bounds and centres it on each axis where it is smaller than
     * the view.
     */
    void fixScaleTranslation() {
        fixTranslation();
        matrix.getValues(matrixValues);
        if (getImageWidth() < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        }
        matrix.setValues(matrixValues);
    }

    /**
     * Multiplies the zoom by deltaScale around the focus, within minScale and maxScale, or within
     * the wider pinch limits when stretchImage is true.
     */
    void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImage) {
        float lowerScale = stretchImage ? superMinScale : minScale;
        float upperScale = stretchImage ? superMaxScale : maxScale;
        float origScale = currentZoom;
        currentZoom *= deltaScale;
        if (currentZoom > upperScale) {
            currentZoom = upperScale;
            deltaScale = upperScale / origScale;
        } else if (currentZoom < lowerScale) {
            currentZoom = lowerScale;
            deltaScale = lowerScale / origScale;
        }
        matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTranslation();
    }

    /**
     * The point of the bitmap under the view point (x, y); clipToBitmap keeps it inside the bitmap.
     */
    PointF touchToBitmapPoint(float x, float y, boolean clipToBitmap) {
        matrix.getValues(matrixValues);
        Drawable drawable = getDrawable();
        float origW = drawable.getIntrinsicWidth();
        float origH = drawable.getIntrinsicHeight();
        float finalX = (x - matrixValues[Matrix.MTRANS_X]) * origW / getImageWidth();
        float finalY = (y - matrixValues[Matrix.MTRANS_Y]) * origH / getImageHeight();
        if (clipToBitmap) {
            finalX = Math.min(Math.max(finalX, 0), origW);
            finalY = Math.min(Math.max(finalY, 0), origH);
        }
        return new PointF(finalX, finalY);
    }

    /**
     * The view point where the bitmap point (bx, by) is shown.
     */
    PointF bitmapToTouchPoint(float bx, float by) {
        matrix.getValues(matrixValues);
        Drawable drawable = getDrawable();
        float px = bx / drawable.getIntrinsicWidth();
        float py = by / drawable.getIntrinsicHeight();
        return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * px,
                matrixValues[Matrix.MTRANS_Y] + getImageHeight() * py);
    }

    void compatPostOnAnimation(Runnable runnable) {
        postOnAnimation(runnable);
    }
}
