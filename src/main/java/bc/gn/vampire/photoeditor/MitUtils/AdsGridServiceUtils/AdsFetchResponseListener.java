/*
 * Hands the raw body of a successful ad list reply to AdsGridManager.parseAds, which builds the
 * items and calls the listener.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class AdsFetchResponseListener implements com.android.volley.Response.Listener<String> {
  final AdsGridManager manager;

  AdsFetchResponseListener(AdsGridManager manager)
    { this.manager = manager; }

  @Override
   public void onResponse(String response)
     { manager.parseAds(response); }
}
