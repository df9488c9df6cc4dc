/*
 * Posts one ad click as two form fields, the app's own package name and the clicked package taken
 * from the AdsGridManager.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class ClickCountRequest2 extends com.android.volley.toolbox.StringRequest {
    final AdsGridManager manager;
    final String clickedPackageName;

    ClickCountRequest2(AdsGridManager manager, int method, String url, com.android.volley.Response.Listener listener,
                        com.android.volley.Response.ErrorListener errlistener)
    { super(method, url, listener, errlistener);
      this.manager = manager;
      this.clickedPackageName = manager.clickedPackageName; }

        /**
         * Volley calls this when building the POST body and form-encodes the returned map.
         */
        @Override
        protected Map<String, String> getParams() {

            Map params = new HashMap();
            params.put("frompackagename", manager.activity.getPackageName());
            // Kept when the request is created, not read when the body is built.
            params.put("clickedpackagename", clickedPackageName);
            return params;
        }

        /**
         * Matches the header to the form encoding Volley applies to getParams.
         */
        @Override
        public String getBodyContentType(){
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
 }
