/*
 * Shows a non-cancelable exit confirmation dialog with a grid of ads fetched from a server. show()
 * inflates the layout, sizes the window and, when connected, calls loadAds, which reports a first
 * run and then queues the ad request. ExitAdsResponseListener passes the reply to parseAds, which
 * fills ads and calls showAds to reveal the grid and the ads text and attach an AdsGridAdapter.
 * The yes button finishes the activity, the no button only dismisses, and updateClickCount posts a
 * clicked package through ExitClickRequest.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import bc.gn.vampire.photoeditor.MitUtils.LoadMakSekure;
import vampire.photoeditor.R;

import com.android.volley.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitAdsDialog {
    Activity activity;
    private LoadMakSekure loader;
    private String baseUrl = "";
    private int successFlag = 0;
    /**
     * Null until show() has run; showAds checks it before touching views.
     */
    private GridView adsGrid;
    private ListView adsList;
    /**
     * Replaced by a fresh list on each show() before the request is queued, so parseAds appends to
     * the latest list.
     */
    ArrayList<AdsItem> ads;
    private static String PREFS_INSTALL_KEY = "install_pref";
    String serverResponse = "";
    String clickedPackageName = "";
    LinearLayout adsTextLayout;

    /**
     * Only reads the base URL; no views or requests exist until show() is called.
     */
    public ExitAdsDialog(Activity activity) {
        this.activity = activity;
        loader = new LoadMakSekure(this.activity);
        baseUrl = loader.MitAdsService();
    }



    public void show()
    {
        // A new dialog is built on each call; this local is handed to both button listeners.
        final Dialog exitDialog = new Dialog(this.activity);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View exitView = inflater.inflate(R.layout.layout_onbackdialog, null);
        ImageView btnNo = (ImageView) exitView.findViewById(R.id.btn_no_backadsdialog);

        ImageView btnYes = (ImageView) exitView.findViewById(R.id.btn_yes_backadsdialog);
        adsTextLayout = (LinearLayout) exitView.findViewById(R.id.layout_adstext);
        adsGrid = (GridView) exitView.findViewById(R.id.ads_gridview);
        exitDialog.setContentView(exitView);
        // Neither the back key nor a touch outside closes it, so only the two buttons dismiss it.
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.show();

        // After showing, the window takes the full screen width while its height follows the
        // content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = exitDialog.getWindow();
        assert (window != null);
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        ads = new ArrayList<AdsItem>();

        if(ConnectivityReceiver.isConnected()) //Send request only when device is connected to network
        {
            loadAds();
        }

        // The no button only closes the dialog; the yes button also finishes the activity.
        btnNo.setOnClickListener(new DismissClickListener(this,exitDialog));
        btnYes.setOnClickListener(new ExitFinishClickListener(this,exitDialog));
    }

    /**
     * On first run the install report is queued before the ad request; their replies can arrive in
     * either order.
     */
    private void loadAds()
    {
        if(!checkInstallPref()) //Update download count at the first install in the device
            updateDownloadCount();
        fetchAds();
    }

    /**
     * Returns false, and sets the flag, only on the first call that finds it unset; later calls
     * return true.
     */
    private boolean checkInstallPref()
    {
        SharedPreferences prefs = activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE);
        boolean installStatus = prefs.getBoolean(PREFS_INSTALL_KEY, false);
        if(!installStatus)
        {
            prefs.edit().putBoolean(PREFS_INSTALL_KEY, true).apply();
        }
        return installStatus;
    }





    /**
     * Posts to getad.php on the base URL through AdType3Request; on failure ExitAdsErrorListener
     * only logs, so the ad views keep their layout state.
     */
    private void fetchAds()
    {
        try {
            String url = baseUrl + "getad.php";

            AdType3Request strRequest = new AdType3Request(this,Request.Method.POST,url,
                    new ExitAdsResponseListener(this), new ExitAdsErrorListener(this));


            //Adding the request into the queue
            AppController.getInstance().addToRequestQueue(strRequest);
        } catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Expects {"success":1,"data":[...]} where each entry has app_name, package_name and app_icon;
     * a JSON error stops parsing but keeps earlier items, and showAds runs either way.
     */
    final void parseAds(String response) {

        try
        {
            JSONObject object = new JSONObject(response);
            successFlag = object.getInt("success");

            if (successFlag == 1) {
                JSONArray adArray = object.getJSONArray("data");
                JSONObject adObject;

                //Fetching multiple appsitems from network, like listView/gridView
                for(int i=0; i < adArray.length(); i++)
                {
                    adObject = adArray.getJSONObject(i);
                    String appName = adObject.getString("app_name");
                    String packageName = adObject.getString("package_name");
                    String iconUrl = adObject.getString("app_icon");
                    final AdsItem currentAd = new AdsItem();
                    currentAd.setAppName(appName);

                    currentAd.setPackageName(packageName);
                    currentAd.setIconUrl(iconUrl);
                    ads.add(currentAd);
                    // AdsItem.setItems is given the same list again after each entry.
                    AdsItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showAds();
    }

    private void showAds()
    {
        // Example: two valid entries with success 1 reveal the grid; an empty data array or
        // success 0 leaves both views as they were.
        boolean ready = (successFlag ==  1 && ads.size() > 0);
        if(ready && adsGrid != null) {
            adsGrid.setVisibility(View.VISIBLE);
            adsTextLayout.setVisibility(View.VISIBLE);
            // Rows use the ads_griditem layout, with the activity as the adapter's context.
            AdsGridAdapter adapter = new AdsGridAdapter(activity, R.layout.ads_griditem, ads);

            adsGrid.setAdapter(adapter);
            // Each tap goes to an AdsItemClickListener built with this dialog object.
            adsGrid.setOnItemClickListener(new AdsItemClickListener(this));
        }

    }




    /**
     * Posts to updatedownloadcount.php through PackageNameRequest, handing replies to
     * BaseUrlListener and errors to IgnoreErrorListener.
     */
    private void updateDownloadCount()
    {
        try {
            String url = baseUrl + "updatedownloadcount.php";

            PackageNameRequest strRequest = new PackageNameRequest(this,Request.Method.POST,url,
                    new BaseUrlListener(this), new IgnoreErrorListener(this));

            //Adding the request into the queue
            AppController.getInstance().addToRequestQueue(strRequest);
        } catch (Exception e)
        {e.printStackTrace();}
    }

    /**
     * Stores the clicked package for ExitClickRequest, which keeps it when the request is built, so
     * a later click does not change it.
     */
    public void updateClickCount(String clickedAppPackage)
    {
        clickedPackageName = clickedAppPackage;
        try
        {
            String url = baseUrl + "updatecount.php";

            // ExitClickResponseListener stores the reply in serverResponse; failures are dropped.
            ExitClickRequest strRequest = new ExitClickRequest(this,
                    Request.Method.POST,url,
                    new ExitClickResponseListener(this), new ExitClickErrorListener(this));

            //Adding the request into the queue
            AppController.getInstance().addToRequestQueue(strRequest);
        }catch (Exception e){
            e.printStackTrace();
        }

}


}
