/*
 * Handles the confirm button: closes the dialog, then finishes the activity that showed it.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class ExitFinishClickListener implements View.OnClickListener {
    final ExitAdsDialog owner;
    final Dialog dialog;

    ExitFinishClickListener(ExitAdsDialog owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
        public void onClick(View v) {

            // Dismissing first keeps the dialog from still being attached when its activity
            // finishes.
            dialog.dismiss();
            owner.activity.finish();
        }
}
