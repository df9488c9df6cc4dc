/*
 * Loads the MakSekure native library on class initialisation; TrendingAppActivity builds its
 * endpoint URLs from the result of MitAdsService.
 */
package bc.gn.vampire.photoeditor.MitUtils;

import android.content.Context;

public class LoadMakSekure {
    static {
        System.loadLibrary("MakSekure");
    }

    Context context;

    public LoadMakSekure(Context context) {
        this.context = context;
    }

    public native String MitAdsService();

    public native String xsdjzfrop();
}
