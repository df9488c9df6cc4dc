/*
 * Shows the finished image held in AppState.finalBitmap and offers saving, sharing and setting it
 * as wallpaper, all through one ImageSet helper. Save and wallpaper first open a confirmation
 * dialog that cannot be cancelled by back or an outside tap, and each dialog button's listener is
 * given this activity. Share starts right away with task code "2". runImageTask starts the helper
 * with any task code and does nothing while no final bitmap exists. Ads follow the same rules as
 * the editor: an interstitial when the isAdVisible resource is true, and a banner when a network
 * is available.
 */
package vampire.photoeditor.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vampire.photoeditor.R;
import app.vampire.photoeditor.utils.AppConstants;
import app.vampire.photoeditor.utils.AppState;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.cyrarix.imagetasklib.bitmaputils.ImageToaster;
import com.cyrarix.imagetasklib.imageset.ImageSet;

public class FinalActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView finalImage;
    ImageSet shareHelper;
    AdView adView;
    LinearLayout saveButton, shareButton, wallpaperButton;
    Toolbar toolbar;
    Activity activity;


    InterstitialAd interstitialAd;

    /**
     * Requests an interstitial ad with a test-device builder. In this class it is called only from
     * onCreate, after the unit id and listener are set.
     */
    final void loadInterstitialAd() {

        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_final);

        interstitialAd = new InterstitialAd(this);
        // The interstitial is always created, but it is configured and loaded only when the
        // isAdVisible resource is true.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.setAdListener(new FinalAdListener(this));
            loadInterstitialAd();
        }

        // Fills the view fields used below, so it must come before the banner, image and toolbar
        // code.
        bindViews();

        activity = this;

        // The banner is made visible and loaded only with a connected or connecting network.
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        }

        // Saving and sharing both go through this helper, using the folder name and share text
        // from AppConstants.
        shareHelper = new ImageSet(this, AppConstants.saveFolderName, AppConstants.SHARE_TEXT);

        // Without a final bitmap the image view stays empty and a not-found message is shown;
        // share and runImageTask also check for null before using it.
        if (AppState.finalBitmap != null) {
            finalImage.setImageBitmap(AppState.finalBitmap);
        } else
            ImageToaster.showMessage(getApplicationContext(), R.string.error_img_not_found);

        // The up arrow is replaced with the app's back icon, and its clicks go to a listener given
        // this activity.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Save Image");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(new FinalBackListener(FinalActivity.this));

        }

        // Styles the toolbar's first child as its title, which relies on that child being a
        // TextView.
        Typeface toolbarFont = Typeface.createFromAsset(getAssets(), "Salsa-Regular.ttf");
        ((TextView) toolbar.getChildAt(0)).setTypeface(toolbarFont);
        ((TextView) toolbar.getChildAt(0)).setTextSize(20);

    }


    private void bindViews() {

        adView = (AdView) findViewById(R.id.adsview);
        toolbar = (Toolbar) findViewById(R.id.final_toolbar);
        finalImage = (ImageView) findViewById(R.id.imageview_final);

        saveButton = (LinearLayout) findViewById(R.id.btn_save);
        shareButton = (LinearLayout) findViewById(R.id.btn_share);
        wallpaperButton = (LinearLayout) findViewById(R.id.btn_setwallpaper);

        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);


    }

    /**
     * Save and wallpaper each open their own confirmation dialog with their own message and
     * listeners. Share acts at once and does nothing when there is no final bitmap.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_save:
                android.support.v7.app.AlertDialog.Builder
                        nativeBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.AlertStyle);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View nativeView = inflater.inflate(R.layout.native_dialoglayout, null);

                TextView title = (TextView) nativeView.findViewById(R.id.txt_titleAlert);
                TextView message = (TextView) nativeView.findViewById(R.id.txt_titleMessage);
                title.setText(R.string.native_confirmationtitle);
                message.setText(R.string.native_savemessage);

                nativeBuilder.setView(nativeView);
                nativeBuilder.setCancelable(false);
                nativeBuilder.setPositiveButton("SAVE", new SaveConfirmListener(FinalActivity.this));
                nativeBuilder.setNegativeButton("CANCEL", new SaveCancelListener(FinalActivity.this));
                nativeBuilder.show();
                break;
            case R.id.btn_share:
                if (AppState.finalBitmap != null) {
                    // Task code "2" is passed to the helper for sharing; save and wallpaper go
                    // through the dialog listeners instead.
                    shareHelper.start(
                            AppState.finalBitmap
                            , "2");
                }
                break;
            case R.id.btn_setwallpaper:
                android.support.v7.app.AlertDialog.Builder
                        wallpaperBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.AlertStyle);
                LayoutInflater wallpaperInflater = LayoutInflater.from(activity);
                View wallpaperView = wallpaperInflater.inflate(R.layout.native_dialoglayout, null);

                TextView wallpaperTitle = (TextView) wallpaperView.findViewById(R.id.txt_titleAlert);
                TextView wallpaperMessage = (TextView) wallpaperView.findViewById(R.id.txt_titleMessage);
                wallpaperTitle.setText(R.string.native_confirmationtitle);
                wallpaperMessage.setText(R.string.native_wallpapermessage);

                wallpaperBuilder.setView(wallpaperView);
                wallpaperBuilder.setCancelable(false);
                wallpaperBuilder.setPositiveButton("SET", new WallpaperConfirmListener(FinalActivity.this));
                wallpaperBuilder.setNegativeButton("CANCEL", new WallpaperCancelListener(FinalActivity.this));
                wallpaperBuilder.show();
                break;
        }
    }

    /**
     * Package-visible, so other classes in this package can start the helper with a task code. Any
     * exception the helper throws is printed, not passed on.
     */
    void runImageTask(String taskCode) {

        try {

            if (AppState.finalBitmap != null) {
                shareHelper.start(
                        AppState.finalBitmap
                        , taskCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The default back handling runs first, then finish() ends this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Returns true only for an active network that is connected or connecting; no active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
