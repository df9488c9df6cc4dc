/*
 * Stores a successful click count reply in the manager's serverResponse, replacing any earlier
 * reply of either kind.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class ClickCountResponseListener implements com.android.volley.Response.Listener<String> {
    final AdsGridManager manager;

    ClickCountResponseListener(AdsGridManager manager)
    { this.manager = manager; }

        @Override
        public void onResponse(String response) {
            manager.serverResponse = response;
        }
 }
