package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A form request whose body holds only this app's package name, with no ad type.
 */
class PackageNameRequest extends com.android.volley.toolbox.StringRequest {
    final ExitAdsDialog owner;

    PackageNameRequest(ExitAdsDialog exitadsdialog, int method, String string, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, string, listener, errorListener);
        owner = exitadsdialog;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> MyData = new HashMap<String, String>();
        // Reads the owner's activity when the body is built, so it must not be null at that point.
        MyData.put("packagename", owner.activity.getPackageName());
        return MyData;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
