/*
 * Forwards a successful ad list reply to ExitAdsDialog.parseAds, which fills the list and reveals
 * the grid.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class ExitAdsResponseListener implements com.android.volley.Response.Listener<String> {
    final ExitAdsDialog owner;

    ExitAdsResponseListener(ExitAdsDialog owner)
        { this.owner = owner; }

    @Override
        public void onResponse(String response) {
            owner.parseAds(response);
        }
    }
