/*
 * Holds a zoom level, focus point and scale type together with their image view; only the
 * constructor sets them.
 */
package app.vampire.photoeditor.utils;

import android.widget.ImageView;

class ViewState {
	final NewTouchImageView imageView;

	public float scale;
	public float focusX;
	public float focusY;
	public ImageView.ScaleType scaleType;

	public ViewState(NewTouchImageView imageView, final float scale, final float focusX, final float focusY, final ImageView.ScaleType scaleType) {
		this.imageView = imageView;
		this.scale = scale;
		this.focusX = focusX;
		this.focusY = focusY;
		this.scaleType = scaleType;
	}
}
