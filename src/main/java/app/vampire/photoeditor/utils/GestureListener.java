/*
 * Turns single taps, long presses, flings and double taps on the image view into clicks, fling
 * animations and zoom animations. Taps are passed to the view's double-tap listener first when one
 * is set.
 */
package app.vampire.photoeditor.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
	final NewTouchImageView imageView;

	GestureListener(NewTouchImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (imageView.doubleTapListener != null) {
			return imageView.doubleTapListener.onSingleTapConfirmed(e);
		}
		return imageView.performClick();
	}

	@Override
	public void onLongPress(MotionEvent e) {
		imageView.performLongClick();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// The running fling is cancelled first so that two runners never drive the same matrix.
		if (imageView.fling != null) {
			imageView.fling.cancelFling();
		}
		imageView.fling = new FlingRunner(imageView, (int) velocityX, (int) velocityY);
		imageView.compatPostOnAnimation(imageView.fling);
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (imageView.doubleTapListener != null) {
			consumed = imageView.doubleTapListener.onDoubleTap(e);
		}
		// Zoom toggling happens only when no other gesture or animation is active. If the zoom is
		// exactly at the minimum, it animates to the maximum; any other zoom returns to the
		// minimum.
		if (imageView.touchMode == TouchMode.NONE) {
			float targetZoom = (imageView.currentZoom == imageView.minScale) ? imageView.maxScale : imageView.minScale;
			ZoomAnimator zoomAnimator = new ZoomAnimator(imageView, targetZoom, e.getX(), e.getY(), false);
			imageView.compatPostOnAnimation(zoomAnimator);
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		if (imageView.doubleTapListener != null) {
			return imageView.doubleTapListener.onDoubleTapEvent(e);
		}
		return false;
	}
}
