/*
 * Animates the image view's zoom to a target scale over 500 ms, reposting itself on each frame.
 * Each frame interpolates the scale with an accelerate-decelerate curve around a fixed image
 * point. It also slides that point's on-screen position from where it started towards the centre
 * of the view. ANIMATE_ZOOM mode is held until the last frame.
 */
package app.vampire.photoeditor.utils;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {
	final NewTouchImageView imageView;


	private static final float ANIMATION_DURATION = 500f;
	private AccelerateDecelerateInterpolator interpolator;

	private long startTime;
	private float startScale;
	private float targetScale;
	private float focusX;
	private float focusY;
	private boolean stretchImage;
	private PointF startPoint;
	private PointF endPoint;

	ZoomAnimator(NewTouchImageView imageView, final float targetScale, final float touchX, final float touchY, final boolean stretchImage) {
		this.imageView = imageView;
		interpolator = new AccelerateDecelerateInterpolator();

		imageView.setTouchMode(TouchMode.ANIMATE_ZOOM);

		startTime = System.currentTimeMillis();
		startScale = imageView.currentZoom;
		this.targetScale = targetScale;
		this.stretchImage = stretchImage;

		// The touch is converted to bitmap coordinates so that the same image point stays the
		// focus even as the matrix changes.
		final PointF point = imageView.touchToBitmapPoint(touchX, touchY, false);
		focusX = point.x;
		focusY = point.y;

		startPoint = imageView.bitmapToTouchPoint(focusX, focusY);
		endPoint = new PointF(imageView.viewWidth / 2, imageView.viewHeight / 2);
	}

	@Override
	public void run() {
		final float progress = computeProgress();
		final double deltaScale = computeScale(progress);
		imageView.scaleImage(deltaScale, focusX, focusY, stretchImage);
		translateToTarget(progress);
		imageView.fixScaleTranslation();
		imageView.setImageMatrix(imageView.matrix);

		if (imageView.matrixChangeListener != null) {
			imageView.matrixChangeListener.onMatrixChanged();
		}

		// Progress is clamped to 1, so the final frame lands exactly on the target scale and
		// centre before the mode returns to NONE.
		if (progress < 1f) {
			imageView.compatPostOnAnimation(this);
		} else {
			imageView.setTouchMode(TouchMode.NONE);
		}
	}

	private void translateToTarget(final float progress) {
		final float xDiff = (endPoint.x - startPoint.x) * progress;
		final float yDiff = (endPoint.y - startPoint.y) * progress;
		final float targetX = startPoint.x + xDiff;
		final float targetY = startPoint.y + yDiff;
		// The focus point's current screen position is computed after scaling, and the matrix is
		// shifted so that the point sits at the interpolated target.
		final PointF currentPoint = imageView.bitmapToTouchPoint(focusX, focusY);
		imageView.matrix.postTranslate(targetX - currentPoint.x, targetY - currentPoint.y);
	}

	private float computeProgress() {
		final long currentTime = System.currentTimeMillis();
		final float elapsed = (currentTime - startTime) / ANIMATION_DURATION;
		final float progress = Math.min(1f, elapsed);
		return interpolator.getInterpolation(progress);
	}

	private double computeScale(final float progress) {
		final float scaleDiff = (targetScale - startScale) * progress;
		// scaleImage takes a relative factor, so the wanted absolute zoom is divided by the
		// current zoom. Example: start 1, target 3 and progress 0.5 want zoom 2; if the current
		// zoom is 1.5, the factor is about 1.33.
		return (double) (startScale + scaleDiff) / imageView.currentZoom;
	}
}
