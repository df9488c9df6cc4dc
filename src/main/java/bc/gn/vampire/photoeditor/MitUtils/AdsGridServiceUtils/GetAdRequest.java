/*
 * Builds AdsGridManager's ad list request, posting the app's package name and an ad type of 1 as
 * form fields.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class GetAdRequest extends com.android.volley.toolbox.StringRequest {
    final AdsGridManager manager;

    GetAdRequest(AdsGridManager manager, int method, String url, com.android.volley.Response.Listener listener,
                 com.android.volley.Response.ErrorListener errlistener)
    { super(method, url, listener, errlistener);
      this.manager = manager; }

    /**
     * Volley calls this to form-encode the POST body; the package name is read from the manager's
     * activity at that time.
     */
    @Override
    protected Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("packagename",manager.activity.getPackageName());
        params.put("adtype","1");
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
