/*
 * Click listener holding the final screen it was built for; any click on its view ends that
 * activity.
 */
package vampire.photoeditor.activity;

import android.view.View;

/**
 * Back button simply finishes the final screen.
 */
class FinalBackListener implements View.OnClickListener {
    final FinalActivity activity;

    FinalBackListener(FinalActivity finalActivity) {
        activity = finalActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
