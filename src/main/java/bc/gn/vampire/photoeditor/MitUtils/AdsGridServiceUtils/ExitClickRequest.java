/*
 * Posts one click from the exit dialog as two form fields: the app's package and the value of the
 * dialog's clickedPackageName.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class ExitClickRequest extends com.android.volley.toolbox.StringRequest {
    final ExitAdsDialog owner;
    final String clickedPackageName;

    ExitClickRequest(ExitAdsDialog owner, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errlistener)
        { super(method, url, listener, errlistener);
          this.owner = owner;
          this.clickedPackageName = owner.clickedPackageName; }

        /**
         * frompackagename is read from the activity each time Volley builds the body, while the
         * clicked package comes from the stored field.
         */
        @Override
        protected Map<String, String> getParams() {
            Map params = new HashMap();
            params.put("frompackagename", owner.activity.getPackageName());
            params.put("clickedpackagename", clickedPackageName);
            return params;
        }

        @Override
        public String getBodyContentType() {
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
 }
