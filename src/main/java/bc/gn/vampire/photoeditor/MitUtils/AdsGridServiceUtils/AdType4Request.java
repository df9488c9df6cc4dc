/*
 * Form request with the same shape as the dialog's adtype 3 request, but owned by
 * TrendingAppActivity and sending adtype 4 with the package name read from that activity's
 * activity field. TrendingAppActivity.fetchAds posts it to getad.php and parses the JSON reply.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdType4Request extends com.android.volley.toolbox.StringRequest {
    final TrendingAppActivity owner;

    AdType4Request(TrendingAppActivity activity, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        owner = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("packagename", owner.activity.getPackageName());
        params.put("adtype", "4");
        return params;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
