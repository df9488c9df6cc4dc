/*
 * Volley string request whose form-encoded body carries only the owning dialog's activity package
 * name, with no adtype; Volley calls getParams when it builds the body, and getBodyContentType
 * declares the matching UTF-8 form encoding.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class PackageNameRequest extends com.android.volley.toolbox.StringRequest {
    final ExitAdsDialog owner;

    PackageNameRequest(ExitAdsDialog owner, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("packagename", owner.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
