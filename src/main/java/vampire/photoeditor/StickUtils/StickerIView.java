package vampire.photoeditor.StickUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import vampire.photoeditor.R;

/**
 * What every sticker does: its content inside a border, with a delete handle (top left) and a
 * resize handle (bottom right) while the controls show. A drag moves the sticker and shows the
 * controls again; a touch without a move is a click.
 */
public abstract class StickerIView extends FrameLayout {
    /**
     * Touch slop, in pixels, under which a touch counts as a click.
     */
    private static final float CLICK_SLOP = 10;

    final View border;
    final ImageView deleteHandle;
    final ImageView resizeHandle;
    private final int handleSize;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public StickerIView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleSize = (int) (24 * density);
        int size = (int) (150 * density);
        setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentParams.setMargins(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        addView(getMainView(), contentParams);
        border = new View(context);
        border.setBackgroundResource(R.drawable.sticker_border);
        addView(border, contentParams);
        deleteHandle = handle(R.drawable.sticker_delete, Gravity.TOP | Gravity.LEFT);
        resizeHandle = handle(R.drawable.sticker_resize, Gravity.BOTTOM | Gravity.RIGHT);

        deleteHandle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) getParent()).removeView(StickerIView.this);
            }
        });
        resizeHandle.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return resize(event);
            }
        });
    }

    private ImageView handle(int drawable, int gravity) {
        ImageView handle = new ImageView(getContext());
        handle.setImageResource(drawable);
        addView(handle, new LayoutParams(handleSize, handleSize, gravity));
        return handle;
    }

    /**
     * The sticker's content: an image or a text.
     */
    protected abstract View getMainView();

    /**
     * Hides the border and the handles so that only the content shows.
     */
    public void setControlsHidden() {
        setControlsVisibility(View.INVISIBLE);
    }

    private void setControlsVisibility(int visibility) {
        border.setVisibility(visibility);
        deleteHandle.setVisibility(visibility);
        resizeHandle.setVisibility(visibility);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - downX) > CLICK_SLOP || Math.abs(event.getRawY() - downY) > CLICK_SLOP) {
                    moved = true;
                }
                if (moved) {
                    setX(getX() + event.getRawX() - lastX);
                    setY(getY() + event.getRawY() - lastY);
                    setControlsVisibility(View.VISIBLE);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Dragging the resize handle grows or shrinks the sticker by the finger's move, never below
     * twice the handle size.
     */
    private boolean resize(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = Math.max(2 * handleSize, params.width + (int) (event.getRawX() - lastX));
                params.height = Math.max(2 * handleSize, params.height + (int) (event.getRawY() - lastY));
                setLayoutParams(params);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
        }
        return false;
    }
}
