/*
 * Handles pinch gestures for the image view. ZOOM mode is held while the pinch lasts, each scale
 * step is applied around the fingers' focus, and when the pinch ends the zoom is animated back
 * inside the min–max range if it left that range.
 */
package app.vampire.photoeditor.utils;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final NewTouchImageView imageView;

	ScaleListener(NewTouchImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		imageView.setTouchMode(TouchMode.ZOOM);
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		imageView.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
		if (imageView.matrixChangeListener != null) {
			imageView.matrixChangeListener.onMatrixChanged();
		}
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		imageView.setTouchMode(TouchMode.NONE);
		float finalScale = imageView.currentZoom;
		boolean animateToZoomBoundary = false;

		// Example: with a maxScale of 3, a pinch ending at 3.4 animates to 3, centred on the
		// middle of the view. A zoom already inside the range is left as it is.
		if (imageView.currentZoom > imageView.maxScale) {
			finalScale = imageView.maxScale;
			animateToZoomBoundary = true;

		} else if (imageView.currentZoom < imageView.minScale) {
			finalScale = imageView.minScale;
			animateToZoomBoundary = true;
		}
		
		if (animateToZoomBoundary) {
			ZoomAnimator zoomAnimator = new ZoomAnimator(imageView, finalScale, imageView.viewWidth / 2, imageView.viewHeight / 2, true); 
			imageView.compatPostOnAnimation(zoomAnimator);
		}
	}
}
