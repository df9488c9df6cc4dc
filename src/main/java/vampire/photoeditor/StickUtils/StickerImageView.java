/*
 * An image sticker whose content is the centred, fit-to-box ImageView that getMainView builds;
 * setImageResource puts a drawable into that view.
 */
package vampire.photoeditor.StickUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * A sticker that shows an image.
 */
public class StickerImageView extends StickerIView {
    private ImageView imageView;

    public StickerImageView(Context context) {
        super(context);
    }

    @Override
    protected View getMainView() {
        // StickerIView's constructor calls getMainView before this class's fields are set, so the
        // view is created lazily here; the field has no initializer, so this instance is kept.
        if (imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        return imageView;
    }

    public void setImageResource(int resId) {
        imageView.setImageResource(resId);
    }
}
