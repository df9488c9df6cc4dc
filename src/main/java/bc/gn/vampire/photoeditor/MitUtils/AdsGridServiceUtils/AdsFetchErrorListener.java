/*
 * Receives failures of the ad list request made by AdsGridManager and only logs them, so the
 * manager's listener is not called when the request fails.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class AdsFetchErrorListener implements com.android.volley.Response.ErrorListener {
   final AdsGridManager manager;

   AdsFetchErrorListener(AdsGridManager manager)
     { this.manager = manager; }

   @Override
   public void onErrorResponse( com.android.volley.VolleyError error )
       //Displaying message if Error occurs
       { Log.e("Error Grid Ads", "==>"+error.getMessage()); }
}
