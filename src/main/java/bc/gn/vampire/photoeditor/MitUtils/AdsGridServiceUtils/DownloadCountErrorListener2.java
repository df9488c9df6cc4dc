/*
 * Swallows failures of the install report request, so a failed report is neither logged nor
 * handled here.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class DownloadCountErrorListener2 implements com.android.volley.Response.ErrorListener {
    final AdsGridManager manager;

    DownloadCountErrorListener2(AdsGridManager manager)
    { this.manager = manager; }

        @Override
        public void onErrorResponse( com.android.volley.VolleyError error ){
        }
 }
