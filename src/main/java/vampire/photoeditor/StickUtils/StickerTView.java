package vampire.photoeditor.StickUtils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the text stickers: a sticker that shows a text, sized to the sticker's box.
 */
public class StickerTView extends StickerIView {
    TextView textView;

    public StickerTView(Context context) {
        super(context);
    }

    @Override
    protected View getMainView() {
        if (textView == null) {
            textView = new TextView(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    fitTextSize(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(32);
        }
        return textView;
    }

    /**
     * Sets the largest text size, in 5% steps down from the box's height, at which the longest
     * word fits the box's width and the lines, broken between words, fit its height.
     */
    private void fitTextSize(int width, int height) {
        String text = textView.getText().toString();
        TextPaint paint = new TextPaint(textView.getPaint());
        float size = height;
        for (; size > 1; size *= 0.95f) {
            paint.setTextSize(size);
            float longestWord = 0;
            for (String word : text.split("\\s+")) {
                longestWord = Math.max(longestWord, paint.measureText(word));
            }
            if (longestWord <= width && new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_CENTER,
                    1, 0, true).getHeight() <= height) {
                break;
            }
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
