package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A POST form request whose body names this app's package and sets the ad type to 3.
 */
class AdType3Request extends com.android.volley.toolbox.ai {
    final ExitAdsDialog owner;

    AdType3Request(ExitAdsDialog exitadsdialog, int method, String string, com.android.volley.ab listener, com.android.volley.aa errorListener) {
        super(method, string, listener, errorListener);
        owner = exitadsdialog;
    }

    @Override
    protected Map<String, String> b() {
        Map<String, String> MyData = new HashMap<String, String>();
        // Reads the package from the owner's activity when the body is built, so that activity
        // must be set by then.
        MyData.put("packagename", owner.activity.getPackageName());
        MyData.put("adtype", "3");
        return MyData;
    }

    @Override
    public String a() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
