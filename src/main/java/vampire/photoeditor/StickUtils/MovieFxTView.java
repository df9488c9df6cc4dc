package vampire.photoeditor.StickUtils;

import android.content.Context;

/**
 * A text sticker of the movie effects; the editor only hides its controls.
 */
public class MovieFxTView extends StickerTView {

    public MovieFxTView(Context context) {
        super(context);
    }
}
