/*
 * Shows a grid of promoted apps fetched from a remote ad service and reports installs and clicks
 * back to it. onCreate gets the service base URL from the native loader and calls loadAds only
 * when ConnectivityReceiver reports a connection. loadAds posts a download count once per install,
 * guarded by a shared-preferences flag, and then asks for adtype 4 ads. The reply is parsed into
 * AdsItem objects in the ads list that backs the grid adapter, and tapping a cell posts a click
 * count and opens that app's store page. Every request goes through AppController's shared Volley
 * queue.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Request;

import bc.gn.vampire.photoeditor.MitUtils.LoadMakSekure;
import vampire.photoeditor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendingAppActivity extends AppCompatActivity {

    /**
     * Holds the "success" value of the last parsed reply; it stays 0 until one parses, and
     * showAdsGrid needs it to be 1.
     */
    private int status = 0;
    LinearLayout adsTextLayout;

    Activity activity;
    ArrayList<AdsItem> ads;
    private GridView adsGrid;
    /**
     * Key of the first-run flag, kept in a private preferences file named after the app's package.
     */
    private static String installPrefKey = "install_pref";
    /**
     * Receives the raw text of the download-count response.
     */
    String serverResponse = "";
    String clickedPackage = "";

    // Base URL of the ad service, supplied by the native library
    private String baseUrl = "";

    private LoadMakSekure loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trendind_app);
        activity = this;
        loader = new LoadMakSekure(activity);
        // Must run before loadAds, because fetchAds, updateDownloadCount and updateClickCount all
        // build their URLs by appending an endpoint name to baseUrl.
        baseUrl = loader.MitAdsService();
        ImageView btn_back = (ImageView) findViewById(R.id.btn_Adsback);
        RelativeLayout nointernetConnection = (RelativeLayout) findViewById(R.id.no_internet_layout);
        adsTextLayout = (LinearLayout) findViewById(R.id.layout_adstext);

        adsGrid = (GridView) findViewById(R.id.ads_gridview);
        // Fresh list for each onCreate; parseAds appends to it, and it also becomes AdsItem.items.
        ads = new ArrayList<>();

        // When offline, only the no-internet layout is shown and no request is sent; the back
        // button is still wired because its listener is set after this branch.
        if (ConnectivityReceiver.isConnected()) {
            nointernetConnection.setVisibility(View.GONE);
            loadAds();
        } else {
            nointernetConnection.setVisibility(View.VISIBLE);
        }
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadAds() {
        // checkInstallPref sets the flag on its first call, so the download count is posted only
        // on the first launch where the flag was absent; the two requests are queued
        // independently, with no ordering between them.
        boolean isInstalled = checkInstallPref();
        if (!isInstalled) {
            updateDownloadCount();
        }
        fetchAds();
    }

    /**
     * Returns the flag's previous value and sets it to true if it was unset: the first call
     * returns false and stores true, and every later call returns true.
     */
    private boolean checkInstallPref() {

        boolean installStatus = false;

        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(),
                activity.MODE_PRIVATE);

        installStatus = prefs.getBoolean(installPrefKey, false);

        if (!installStatus) {
            // Code to run once
            prefs.edit().putBoolean(installPrefKey, true).apply();
        }
        return installStatus;
    }

    private void fetchAds() {
        try {
            // baseUrl is joined without a separator, so it must already end with one.
            final String url = baseUrl + "getad.php";
            AdType4Request request = new AdType4Request(this, Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Volley delivers responses on the main thread, so parseAds may update views
                    // directly.
                    parseAds(response);
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                    // Failure is only logged; showAdsGrid is not called, so the grid is left as
                    // the layout set it.
                    Log.e("Error Grid Ads", "==>" + error.getMessage());
                }
            });
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception ex) {
            // Also catches failures while building or queuing the request, for example a null
            // AppController instance.
            ex.printStackTrace();
        }
    }

    private void parseAds(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            // A missing or non-integer "success" throws JSONException, which is caught below;
            // status then keeps its earlier value, 0 on the first reply, and the grid stays
            // hidden.
            status = obj.getInt("success");

            if (status == 1) {

                JSONArray dataArr = obj.getJSONArray("data");
                // A malformed entry aborts the loop but keeps the items already added, and since
                // status is already 1 those are shown; if the third entry lacks "app_icon", the
                // first two still appear.
                for (int pos = 0; pos < dataArr.length(); pos++) {

                    JSONObject jObj = dataArr.getJSONObject(pos);
                    String name = jObj.getString("app_name");
                    String pname = jObj.getString("package_name");
                    String iconUrl = jObj.getString("app_icon");

                    final AdsItem item = new AdsItem();
                    item.setAppName(name);
                    item.setPackageName(pname);
                    item.setIconUrl(iconUrl);

                    ads.add(item);

                    // Reassigns the same list on every pass, keeping AdsItem.items pointed at ads.
                    AdsItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after both a successful parse and a JSON failure, so status and the list size alone
        // decide what is shown.
        showAdsGrid();
    }

    private void showAdsGrid() {
        // A reply with success 1 but an empty data array gives false here, and nothing is shown.
        boolean showGridAds = (status == 1 && ads.size() > 0);
        if (showGridAds && adsGrid != null) {
            adsGrid.setVisibility(View.VISIBLE);
            adsTextLayout.setVisibility(View.VISIBLE);
            AdsGridAdapter adapter = new AdsGridAdapter(activity, R.layout.ads_griditem, ads);
            adsGrid.setAdapter(adapter);
            adsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The position indexes ads because the adapter was built from
                    // that same list.
                    String packageName = ads.get(position).getPackageName();
                    updateClickCount(packageName);
                    vampire.photoeditor.MitUtils.AppLinkUtils.openStorePage(activity, packageName);
                }
            });
        }
    }

    private void updateDownloadCount() {
        try {
            final String url = baseUrl + "updatedownloadcount.php";
            TrendingAppRequest request = new TrendingAppRequest(this, Request.Method.POST, url, new com.android.volley.Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    serverResponse = response;
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(com.android.volley.VolleyError error) {
                }
            });
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the app's own package and the tapped package to updatecount.php; errors are ignored,
     * and successful replies go to TrendingResponseListener.
     */
    public void updateClickCount(String clickedPackageName) {
        // The form body below reads the parameter, not this field, so a second tap made before
        // this request is sent does not change it.
        clickedPackage = clickedPackageName;
        try {
            final String url = baseUrl + "updatecount.php";
            com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(Request.Method.POST, url, new TrendingResponseListener(this), new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(com.android.volley.VolleyError error) {
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("frompackagename", activity.getPackageName());
                    params.put("clickedpackagename", clickedPackageName);
                    return params;
                }

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }
            };
            // The one-argument overload tags this request with AppController.TAG, so
            // cancelPendingRequests(AppController.TAG) would cancel it along with every other
            // request queued that way.
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
