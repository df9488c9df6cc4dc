/*
 * Editor tool button that calls the activity's hideControlsIfNeeded.
 */
package vampire.photoeditor.activity;

import android.view.View;

class EditToolClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditToolClickListener(EditActivity editActivity) {
        activity = editActivity;
    }

    public void onClick(View v) {
        activity.hideControlsIfNeeded();
    }
}
