/*
 * Each instance is bound to one font index. A click records that index on the add-text screen and
 * applies the font to the preview text.
 */
package vampire.photoeditor.activity;

import android.graphics.Typeface;
import android.view.View;

import app.vampire.photoeditor.utils.AppState;

class FontClickListener implements View.OnClickListener {
    final int fontIndex;
    final AddtextActivity activity;

    FontClickListener(AddtextActivity addtextActivity, int fontIndex) {
        activity = addtextActivity;
        this.fontIndex = fontIndex;
    }

    public void onClick(View v) {
        activity.typefacePos = fontIndex;
        // Loads the typeface from the "style/" asset folder on every click. The index must be
        // valid for AppState.fontFiles.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "style/" + AppState.fontFiles[fontIndex]);
        activity.previewText.setTypeface(typeface);
    }
}
