/*
 * Each instance is bound to one pattern index. A click fills the preview text with that pattern as
 * a tiled shader and records the choice on the add-text screen.
 */
package vampire.photoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import app.vampire.photoeditor.utils.AppState;

class TextureClickListener implements View.OnClickListener {
    final int textureIndex;
    final AddtextActivity activity;

    TextureClickListener(AddtextActivity addtextActivity, int textureIndex) {
        activity = addtextActivity;
        this.textureIndex = textureIndex;
    }

    public void onClick(View v) {
        // The entry's value is used as a drawable resource id. The bitmap is decoded again on
        // every click.
        Bitmap texture = BitmapFactory.decodeResource(activity.getResources(), AppState.patterns.get(textureIndex).getValue());
        // REPEAT on both axes tiles the pattern across the whole text, whatever the text size.
        BitmapShader shader = new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.previewText.getPaint().setShader(shader);
        // The index and the enabled flag are stored so later code on the activity can tell that a
        // pattern is in use.
        activity.patternPos = textureIndex;
        activity.patternEnabled=true;
    }
}
