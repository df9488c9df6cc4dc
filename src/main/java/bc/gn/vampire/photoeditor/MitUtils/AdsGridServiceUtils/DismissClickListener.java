/*
 * Closes the exit dialog when its button is pressed, leaving the activity running; the dialog
 * cannot be cancelled otherwise.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
   final ExitAdsDialog owner;
   final Dialog dialog;


   DismissClickListener(ExitAdsDialog owner, Dialog dialog)
   {
       this.owner = owner;
       this.dialog = dialog;
   }

   @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
