/*
 * Color swatch click handler that reads the swatch's Integer tag and passes it to applyTextColor
 * on the add-text screen.
 */
package vampire.photoeditor.activity;

import android.view.View;

class TagClickListener implements View.OnClickListener {
    final AddtextActivity activity;

    TagClickListener(AddtextActivity addtextActivity) {
        activity = addtextActivity;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer. Otherwise the cast throws, and a null tag fails on unboxing.
        int tag = (Integer) view.getTag();
        activity.applyTextColor(tag);
    }
}
