/*
 * Drives one-finger dragging of the image view and fans out every touch event. Each event first
 * goes to the scale and gesture detectors, which can change the touch mode. The drag is then
 * handled only in the NONE, DRAG or FLING modes. The matrix is applied, and the user's touch
 * listener and the matrix listener are notified. Every event is reported as handled.
 */
package app.vampire.photoeditor.utils;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * TouchListener - Listens for touch events and drags the image
 *
 */
class TouchListener implements View.OnTouchListener {
	private PointF lastTouch;
	final NewTouchImageView imageView;

	TouchListener(NewTouchImageView imageView) {
		this.imageView = imageView;
		lastTouch = new PointF();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The detectors run first so that a pinch can set ZOOM mode before the drag logic checks
		// the mode.
		imageView.scaleDetector.onTouchEvent(event);
		imageView.gestureDetector.onTouchEvent(event);
		PointF curr = new PointF(event.getX(), event.getY());

		// In ZOOM or ANIMATE_ZOOM mode, drag handling is skipped entirely so that the pinch or the
		// animation alone moves the matrix.
		if (imageView.touchMode == TouchMode.NONE || imageView.touchMode == TouchMode.DRAG || imageView.touchMode == TouchMode.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(curr);
                    // Touching down stops a running fling, so the finger catches the image where
                    // it is.
                    if (imageView.fling != null) {
                        imageView.fling.cancelFling();
                    }
                    imageView.setTouchMode(TouchMode.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (imageView.touchMode == TouchMode.DRAG) {
                        // The delta is taken from the previous event. It is passed through
                        // fixDragTranslation with the view and image sizes before being applied,
                        // and then fixTranslation corrects the matrix afterwards.
                        float deltaX = curr.x - lastTouch.x;
                        float deltaY = curr.y - lastTouch.y;
                        float fixTransX = imageView.fixDragTranslation(deltaX, imageView.viewWidth, imageView.getImageWidth());
                        float fixTransY = imageView.fixDragTranslation(deltaY, imageView.viewHeight, imageView.getImageHeight());
                        imageView.matrix.postTranslate(fixTransX, fixTransY);
                        imageView.fixTranslation();
                        lastTouch.set(curr.x, curr.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    imageView.setTouchMode(TouchMode.NONE);
                    break;

                // After a finger lifts, the mode becomes NONE, so later moves are ignored until a
                // new ACTION_DOWN resets lastTouch. This prevents a jump from a stale position.
                case MotionEvent.ACTION_POINTER_UP:
                    imageView.setTouchMode(TouchMode.NONE);
                    break;
            }
		}

		imageView.setImageMatrix(imageView.matrix);

		// perform the user-defined OnTouchListener
		if (imageView.userTouchListener != null) {
			imageView.userTouchListener.onTouch(v, event);
		}

		if (imageView.matrixChangeListener != null) {
			imageView.matrixChangeListener.onMatrixChanged();
		}
		// indicate event was handled
		return true;
	}
}
