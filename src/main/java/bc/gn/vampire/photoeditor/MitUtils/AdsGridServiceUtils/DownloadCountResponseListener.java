/*
 * Stores the install report reply in AdsGridManager.serverResponse, the same field click count
 * replies overwrite.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class DownloadCountResponseListener implements com.android.volley.Response.Listener<String> {
    final AdsGridManager manager;

    DownloadCountResponseListener(AdsGridManager manager)
    { this.manager = manager; }

        @Override
        public void onResponse(String response) {
            manager.serverResponse = response;
        }
 }
