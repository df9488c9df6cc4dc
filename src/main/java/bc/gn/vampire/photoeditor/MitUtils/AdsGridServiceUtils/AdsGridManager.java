/*
 * Fetches a list of ads from a server and passes the parsed items to an OnAdsLoadedListener, and
 * also reports a first run and ad clicks. The constructor reads the base URL from LoadMakSekure
 * and, when ConnectivityReceiver reports a connection, calls start(), which reports the install if
 * the preference flag is unset and then queues the ad request. GetAdRequest carries the package
 * name, AdsFetchResponseListener routes the body to parseAds, and parseAds fills ads before
 * notifyListener decides whether to call back. Count replies land in serverResponse, and
 * updateClickCount passes the clicked package to ClickCountRequest2 through clickedPackageName.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import bc.gn.vampire.photoeditor.MitUtils.LoadMakSekure;

import com.android.volley.Request;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsGridManager
{
    /**
     * Set from the activity when it implements OnAdsLoadedListener; otherwise setListener must be
     * called before a successful, non-empty reply is parsed.
     */
    public OnAdsLoadedListener listener;
    private LoadMakSekure loader;
    Activity activity;
    private String baseUrl = "";
    /**
     * Created once per manager and never cleared, so each parsed reply appends to it.
     */
    private ArrayList<AdsItem> ads;
    /**
     * Last success value read from a reply; stays 0 until one is parsed.
     */
    private int successFlag = 0;
    private static String PREFS_INSTALL_KEY = "install_pref";
    /**
     * Body of the latest download count or click count reply, whichever came last.
     */
    String serverResponse = "";
    String clickedPackageName = "";

    public AdsGridManager(Activity activity)
    {
        this.activity = activity;
        loader = new LoadMakSekure(this.activity);
        baseUrl = loader.MitAdsService();
        ads = new ArrayList<AdsItem>();
        setListener(listener);
        if(this.activity instanceof OnAdsLoadedListener )
            listener = (OnAdsLoadedListener) this.activity;
        // Without a connection nothing is sent here; start() can be called later to fetch.
        if(ConnectivityReceiver.isConnected())
        {
            start();
        }


    }


    public void setListener(OnAdsLoadedListener listener)
    {
        this.listener = listener;
    }
    /**
     * The install report is queued before the fetch, but both are separate requests, so their
     * replies may arrive in either order.
     */
    public void start()
    {
        if(!checkInstallPref()) //Update download count at the first install in the device
        {
            updateDownloadCount();

        }
        fetchAds();
    }

    /**
     * Returns the earlier flag value and sets the flag in the same call, so only the first call
     * that finds it unset returns false.
     */
    private boolean checkInstallPref()
    {
        SharedPreferences prefs = activity.getSharedPreferences(activity
                .getPackageName(), Context.MODE_PRIVATE);
        // PREFS_INSTALL_KEY is used as the key inside a preferences file named after the package.
        // ExitAdsDialog uses the same key and file, so whichever class runs first consumes the
        // first-install report.
        boolean installStatus = prefs.getBoolean(PREFS_INSTALL_KEY, false);
        if(!installStatus)
        {
            prefs.edit().putBoolean(PREFS_INSTALL_KEY, true).apply();
        }
        return installStatus;
    }

    private void notifyListener()
    {
        // Example: {"success":1,"data":[]} leaves the list empty, so no callback happens; a
        // success of 0 also suppresses it.
        boolean ready = (successFlag ==  1 && ads.size() > 0);
        if(ready && ads != null)
        {
            listener.onAdsLoaded(ads);
        }
    }

    /*Fetch ads independent of install status*/
    private void fetchAds()
    {
        try {
            String url = baseUrl + "getad.php";

            GetAdRequest  strRequest = new GetAdRequest(this,Request.Method.POST,url,
                    new AdsFetchResponseListener(this), new AdsFetchErrorListener(this));

            //Adding the request into the queue
            AppController.getInstance().addToRequestQueue(strRequest);
        } catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * If the body is not JSON or lacks success, the exception is printed and notifyListener still
     * runs on the old state. A bad entry stops the loop but keeps earlier ones: with three entries
     * whose second lacks app_icon, only the first is added and, since success is already 1, the
     * listener gets a list of one.
     */
    final void parseAds(String response) {

        try
        {
            JSONObject object = new JSONObject(response);
            successFlag = object.getInt("success");

            if (successFlag == 1) {
                JSONArray adArray = object.getJSONArray("data");
                JSONObject adObject;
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
                    // AdsItem.setItems is handed the same list object again after each added
                    // entry.
                    AdsItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        notifyListener();
    }

    private void updateDownloadCount()
    {
        try {
            // Posts the package name through DownloadCountRequest; the reply only goes into
            // serverResponse and errors are dropped.
            String url = baseUrl + "updatedownloadcount.php";

            DownloadCountRequest strRequest = new DownloadCountRequest(this,Request.Method.POST,url,
                    new DownloadCountResponseListener(this), new DownloadCountErrorListener2(this));

            //Adding the request into the queue
            AppController.getInstance().addToRequestQueue(strRequest);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * ClickCountRequest2 keeps clickedPackageName as it is now, so a second click made before
     * this request is sent has its own package.
     */
    public void updateClickCount(String clickedAppPackage)
    {
        // Set first because ClickCountRequest2 reads this field in its constructor.
        clickedPackageName = clickedAppPackage;
        try
        {
            String url = baseUrl + "updatecount.php";

            ClickCountRequest2 strRequest = new ClickCountRequest2(this,
                    Request.Method.POST,url,
                    new ClickCountResponseListener(this), new ClickCountErrorListener2(this));

            //Adding the request into the queue
            AppController.getInstance().addToRequestQueue(strRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }





}
