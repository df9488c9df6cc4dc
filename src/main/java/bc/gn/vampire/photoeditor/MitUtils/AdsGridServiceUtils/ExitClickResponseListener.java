/*
 * Keeps the latest successful click reply in ExitAdsDialog.serverResponse, overwriting any earlier
 * reply.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class ExitClickResponseListener implements com.android.volley.Response.Listener<String> {
    final ExitAdsDialog owner;

    ExitClickResponseListener(ExitAdsDialog owner)
        { this.owner = owner; }

    @Override
        public void onResponse(String response) {
        owner.serverResponse = response;
        }
    }
