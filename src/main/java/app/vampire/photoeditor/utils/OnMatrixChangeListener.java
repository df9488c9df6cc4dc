package app.vampire.photoeditor.utils;

/**
 * OnMatrixChangeListener - Interface definition for a callback to be invoked
 * when the image Matrix of a NewTouchImageView has changed.
 * 
 */
public interface OnMatrixChangeListener {

	/**
	 * Callback for when the Matrix displaying the Drawable has changed, e.g.
	 * after a drag, fling or zoom.
	 */
	public void onMatrixChanged();
}
