/*
 * Plain holder for one promoted app's name, package name and icon URL, each starting as an empty
 * string, plus a static list that other classes can share.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdsItem {
    String appName = "";
    String packageName = "";
    String iconUrl = "";

    public static ArrayList<AdsItem> items = new ArrayList<>();

    public static ArrayList<AdsItem> getItems() {
        return items;
    }

    /**
     * Stores the given reference without copying, so after TrendingAppActivity.parseAds calls
     * this, the static list and that activity's ads are one object.
     */
    public static void setItems(ArrayList<AdsItem> items) {
        AdsItem.items = items;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String name) {
        appName = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
