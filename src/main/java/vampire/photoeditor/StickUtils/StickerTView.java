package vampire.photoeditor.StickUtils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the text stickers: a sticker that shows a text.
 */
public class StickerTView extends StickerIView {
    TextView textView;

    public StickerTView(Context context) {
        super(context);
    }

    @Override
    protected View getMainView() {
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(32);
        }
        return textView;
    }
}
