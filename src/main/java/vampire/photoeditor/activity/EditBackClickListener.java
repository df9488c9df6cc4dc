/*
 * Back button of the editor, which finishes the activity.
 */
package vampire.photoeditor.activity;

import android.view.View;

class EditBackClickListener implements View.OnClickListener {
    final EditActivity activity;

    EditBackClickListener(EditActivity editActivity) {
        activity = editActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
