/*
 * Wraps either a Scroller or an OverScroller behind one fling interface, chosen once from the
 * platform API level. FlingRunner starts a fling, then polls computeScrollOffset and the current
 * position on each frame, and can force the scroller to stop.
 */
package app.vampire.photoeditor.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

/**
 * ScrollerCompat - Uses a Scroller below API 9 and an OverScroller from
 * API 9 on.
 */
@TargetApi(9)
class ScrollerCompat {
	final NewTouchImageView imageView;

	/**
	 * Set only in the constructor. Only the matching scroller field is created and the other stays
	 * null, so all access must go through these methods.
	 */
	boolean usePreGingerbread;
	Scroller scroller;
	OverScroller overScroller;

	public ScrollerCompat(final NewTouchImageView imageView, final Context context) {
		this.imageView = imageView;
		if (Build.VERSION.SDK_INT < 9) {
			usePreGingerbread = true;
			scroller = new Scroller(context);
		} else {
			usePreGingerbread = false;
			overScroller = new OverScroller(context);
		}
	}

	/**
	 * The final position is clamped to the given bounds; equal minimum and maximum values keep
	 * that axis fixed.
	 */
	public void fling(final int startX, final int startY, final int velocityX, final int velocityY,
                      final int minX, final int maxX, final int minY, final int maxY) {
		if (usePreGingerbread) {
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		} else {
			overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		}
	}

	public void forceFinished(final boolean finished) {
		if (usePreGingerbread) {
			scroller.forceFinished(finished);
		} else {
			overScroller.forceFinished(finished);
		}
	}

	public boolean isFinished() {
		if (usePreGingerbread) {
			return scroller.isFinished();
		} else {
			return overScroller.isFinished();
		}
	}

	/**
	 * Returns true while the animation is still running; FlingRunner stops reposting itself once
	 * this is false.
	 */
	public boolean computeScrollOffset() {
		if (usePreGingerbread) {
			return scroller.computeScrollOffset();
		} else {
			overScroller.computeScrollOffset();
			return overScroller.computeScrollOffset();
		}
	}

	public int getCurrX() {
		if (usePreGingerbread) {
			return scroller.getCurrX();
		} else {
			return overScroller.getCurrX();
		}
	}

	public int getCurrY() {
		if (usePreGingerbread) {
			return scroller.getCurrY();
		} else {
			return overScroller.getCurrY();
		}
	}
}
