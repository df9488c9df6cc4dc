/*
 * Volley success listener that stores the raw response text in the owning dialog's serverResponse
 * field without reading it.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class BaseUrlListener implements com.android.volley.Response.Listener<String> {
    final ExitAdsDialog owner;

    BaseUrlListener(ExitAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        owner.serverResponse = response;
    }
}
