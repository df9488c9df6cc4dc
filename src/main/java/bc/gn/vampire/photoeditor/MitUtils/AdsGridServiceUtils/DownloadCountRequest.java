/*
 * Posts the app's package name as the only form field for AdsGridManager's first-run report.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends com.android.volley.toolbox.StringRequest {
    final AdsGridManager manager;

    DownloadCountRequest(AdsGridManager manager, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errlistener)
    { super(method, url, listener, errlistener);
      this.manager = manager;
    }

    /**
     * The package name is read from the manager's activity when Volley builds the body, not when
     * the request is created.
     */
    @Override
    protected Map<String, String> getParams() {
        Map params = new HashMap();
        params.put("packagename", manager.activity.getPackageName());
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }



}
