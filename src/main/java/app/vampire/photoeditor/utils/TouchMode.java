/*
 * Shared gesture state; double-tap zoom starts only in NONE, dragging only from NONE, DRAG or
 * FLING.
 */
package app.vampire.photoeditor.utils;

enum TouchMode {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM;
}
