/*
 * Volley error listener whose callback does nothing, so a failed request leaves the owning dialog
 * untouched.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class IgnoreErrorListener implements com.android.volley.Response.ErrorListener {
    final ExitAdsDialog owner;

    IgnoreErrorListener(ExitAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
