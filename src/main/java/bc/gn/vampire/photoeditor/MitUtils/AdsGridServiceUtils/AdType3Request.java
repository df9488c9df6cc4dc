package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A POST form request whose body names this app's package and sets the ad type to 3.
 */
class AdType3Request extends com.android.volley.toolbox.StringRequest {
    final ExitAdsDialog owner;

    AdType3Request(ExitAdsDialog exitadsdialog, int method, String string, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, string, listener, errorListener);
        owner = exitadsdialog;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> MyData = new HashMap<String, String>();
        // Reads the package from the owner's activity when the body is built, so that activity
        // must be set by then.
        MyData.put("packagename", owner.activity.getPackageName());
        MyData.put("adtype", "3");
        return MyData;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
