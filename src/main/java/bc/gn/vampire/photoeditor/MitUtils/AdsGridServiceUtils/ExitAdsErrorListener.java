/*
 * Logs failures of the exit dialog's ad request under the tag Error Grid Ads; a null message
 * prints as null.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class ExitAdsErrorListener implements com.android.volley.Response.ErrorListener {
   final ExitAdsDialog owner;

   ExitAdsErrorListener(ExitAdsDialog owner) {
       this.owner = owner; }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        //Displaying message if Error occurs
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
