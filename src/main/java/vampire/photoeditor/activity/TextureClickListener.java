package vampire.photoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import bc.gn.vampire.photoeditor.utils.AppState;

class TextureClickListener implements View.OnClickListener {
    final int textureIndex;
    final AddtextActivity activity;

    TextureClickListener(AddtextActivity addtextActivity, int t) {
        activity = addtextActivity;
        textureIndex = t;
    }

    public void onClick(View v) {
        // Records the current text before the texture replaces any colour styling on the text.
        activity.saveTextHistory(activity.textView.getText().toString());
        activity.textView.setText(activity.currentText);
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), AppState.textures.get(textureIndex).getResourceId());
        // REPEAT on both axes tiles the texture across the whole text, whatever its size.
        BitmapShader shader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.textView.getPaint().setShader(shader);
        activity.selectedTextureIndex = textureIndex;
        // Texture and colour are exclusive: setting one flag clears the other.
        activity.textureApplied=true;
        activity.colorApplied=false;
    }
}
