package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The same form request as AdType3Request, except that adtype is sent as 4.
 */
class AdType4Request extends com.android.volley.toolbox.ai {
    final TrendingAppActivity owner;

    AdType4Request(TrendingAppActivity activity, int method, String string, com.android.volley.ab listener, com.android.volley.aa errorListener) {
        super(method, string, listener, errorListener);
        owner = activity;
    }

    @Override
    protected Map<String, String> b() {
        Map<String, String> MyData = new HashMap<String, String>();
        // Relies on the owner's activity field, which is set in onCreate before any request is
        // built.
        MyData.put("packagename", owner.activity.getPackageName());
        MyData.put("adtype", "4");
        return MyData;
    }

    @Override
    public String a() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }
}
