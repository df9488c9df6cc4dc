/*
 * Animates a fling on the image view, one frame per run. The constructor switches the view to
 * FLING mode and starts the scroller with translation bounds derived from the image and view
 * sizes. Each run applies the scroller's movement since the previous frame to the shared matrix
 * and reposts itself until the scroller finishes.
 */
package app.vampire.photoeditor.utils;

import android.graphics.Matrix;

class FlingRunner implements Runnable {
	final NewTouchImageView imageView;

	ScrollerCompat scroller;
	int currX;
	int currY;

	FlingRunner(final NewTouchImageView imageView, int velocityX, int velocityY) {
		this.imageView = imageView;
		imageView.setTouchMode(TouchMode.FLING);
		scroller = new ScrollerCompat(imageView, imageView.context);
		imageView.matrix.getValues(imageView.matrixValues);

		int startX = (int) imageView.matrixValues[Matrix.MTRANS_X];
		int minX;
		int maxX;
		// When the image is wider than the view, translation may range from viewWidth minus
		// imageWidth up to 0. For example, an image 1500 wide in a 1000-wide view gives -500..0.
		// Otherwise minimum and maximum both equal the start, which pins that axis.
		if (imageView.getImageWidth() > imageView.viewWidth) {
			minX = imageView.viewWidth - (int) imageView.getImageWidth();
			maxX = 0;
		} else {
			maxX = startX;
			minX = maxX;
		}

		int startY = (int) imageView.matrixValues[Matrix.MTRANS_Y];
		int minY;
		int maxY;
		if (imageView.getImageHeight() > imageView.viewHeight) {
			minY = imageView.viewHeight - (int) imageView.getImageHeight();
			maxY = 0;
		} else {
			maxY = startY;
			minY = maxY;
		}

		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		currX = startX;
		currY = startY;
	}

	public void cancelFling() {
		if (scroller != null) {
			imageView.setTouchMode(TouchMode.NONE);
			scroller.forceFinished(true);
		}
	}

	@Override
	public void run() {
		if (imageView.matrixChangeListener != null) {
			imageView.matrixChangeListener.onMatrixChanged();
		}

		if (scroller.isFinished()) {
			scroller = null;
			return;
		}

		if (scroller.computeScrollOffset()) {
			int newX = scroller.getCurrX();
			int newY = scroller.getCurrY();
			// postTranslate is relative, so only the step since the last frame is applied, not the
			// absolute scroller position.
			int transX = newX - currX;
			int transY = newY - currY;
			currX = newX;
			currY = newY;
			imageView.matrix.postTranslate(transX, transY);
			imageView.fixTranslation();
			imageView.setImageMatrix(imageView.matrix);
			imageView.compatPostOnAnimation(this);
		}
	}
}
