/*
 * Volley string request to the ad service whose form body carries the owning dialog's activity
 * package name and adtype 3. Volley calls getParams when it writes a request body, and
 * getBodyContentType declares the matching form encoding.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdType3Request extends com.android.volley.toolbox.StringRequest {
    final ExitAdsDialog owner;

    AdType3Request(ExitAdsDialog owner, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("packagename", owner.activity.getPackageName());
        params.put("adtype", "3");
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
