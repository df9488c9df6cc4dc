package vampire.photoeditor.StickUtils;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;

import app.vampire.photoeditor.utils.AppState;
import app.vampire.photoeditor.utils.ColorPalettes;

/**
 * The styled text sticker of the add-text screen: its text, colour, typeface, pattern and gradient
 * as that screen's preview showed them.
 */
public class StickerTextView extends StickerTView {

    public StickerTextView(Context context) {
        super(context);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    /**
     * When apply is true, tiles the pattern of AppState.patterns at pos into the text, from the
     * same 90 x 90 thumbnail that the add-text screen tiles.
     */
    public void setPattern(int pos, boolean apply) {
        if (apply) {
            textView.getPaint().setShader(new BitmapShader(AppState.loadBitmap(getResources(),
                    AppState.patterns.get(pos).getValue(), 90, 90), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
    }

    /**
     * When apply is true, fills the text with the gradient of index pos, as the add-text screen's
     * applyShader does.
     */
    public void setColorCombinationShaderAddText(int pos, boolean apply) {
        if (apply) {
            Shader textShader = new LinearGradient(0, 0, 0, 150, ColorPalettes.getGradient(pos), null,
                    Shader.TileMode.MIRROR);
            Matrix matrix = new Matrix();
            matrix.setRotate(180);
            textShader.setLocalMatrix(matrix);
            textView.setLayerType(View.LAYER_TYPE_SOFTWARE, textView.getPaint());
            textView.getPaint().setShader(textShader);
        }
    }
}
