/*
 * Posts the app's package name as the only form field on behalf of a TrendingAppActivity.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class TrendingAppRequest extends com.android.volley.toolbox.StringRequest {
   final TrendingAppActivity activity;

   TrendingAppRequest(TrendingAppActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errlistener)
     { super(method, url, listener, errlistener);
       this.activity = activity; }

    /**
     * Runs when Volley builds the body, so the activity field of the TrendingAppActivity must be
     * set by then.
     */
    @Override
    protected Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("packagename", activity.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }



}
