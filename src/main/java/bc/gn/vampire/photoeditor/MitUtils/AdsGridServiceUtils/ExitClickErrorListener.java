/*
 * Ignores failures of the exit dialog's click count request, so serverResponse keeps its previous
 * value.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class ExitClickErrorListener implements com.android.volley.Response.ErrorListener
{
    final ExitAdsDialog owner;

    ExitClickErrorListener(ExitAdsDialog owner)
        { this.owner = owner; }

    @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            //Do nothing
        }
    }
