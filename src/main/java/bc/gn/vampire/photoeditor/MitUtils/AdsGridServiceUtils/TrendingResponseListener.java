/*
 * Stores a successful reply in the given TrendingAppActivity's serverResponse, replacing any
 * earlier value.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class TrendingResponseListener implements com.android.volley.Response.Listener<String> {
  final TrendingAppActivity activity;

  TrendingResponseListener(TrendingAppActivity activity)
    { this.activity = activity; }

    @Override
    public void onResponse(String response) {
        activity.serverResponse = response;
    }
}
