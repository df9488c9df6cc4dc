package vampire.photoeditor.activity;

import android.view.View;

/**
 * Reset click also only hides the controls.
 */
class EditResetClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditResetClickListener(EditActivity editActivity) {
        activity = editActivity;
    }

    public void onClick(View v) {
        activity.hideControlsIfNeeded();
    }
}
