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

    TextureClickListener(AddtextActivity addtextActivity, int t) {
        activity = addtextActivity;
        textureIndex = t;
    }

    public void onClick(View v) {
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), AppState.patterns.get(textureIndex).getValue());
        // REPEAT on both axes tiles the texture across the whole text, whatever its size.
        BitmapShader shader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.previewText.getPaint().setShader(shader);
        activity.patternPos = textureIndex;
        activity.patternEnabled=true;
    }
}
