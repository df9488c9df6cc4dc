/*
 * Receives failures of the click count request and ignores them, leaving serverResponse and the
 * manager unchanged.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class ClickCountErrorListener2 implements com.android.volley.Response.ErrorListener {
    final AdsGridManager manager;

    ClickCountErrorListener2(AdsGridManager manager)
    { this.manager = manager; }

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            //Do nothing
        }
    }
