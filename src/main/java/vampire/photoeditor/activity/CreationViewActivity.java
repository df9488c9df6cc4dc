/*
 * Full-screen pager over the images in the same save folder, opened at the position passed in the
 * starting intent, with buttons to share or delete the shown image and to leave. onCreate sets up
 * an interstitial ad when the isAdVisible resource is true and binds the views. It then reads the
 * position, path array and size from the intent, lists the folder into the static files array,
 * attaches the pager adapter and jumps to that position. Pages load images from the intent's path
 * array, while share, delete and the counter use files at the current page index, so both are
 * addressed by the same index. Back and the back button show the interstitial when it has loaded
 * and finish otherwise.
 */
package vampire.photoeditor.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import vampire.photoeditor.R;
import app.vampire.photoeditor.utils.AppConstants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;

public class CreationViewActivity extends AppCompatActivity implements  View.OnClickListener{

    /**
     * Static, so these are shared by every instance of this activity and outlive it; each onCreate
     * overwrites them.
     */
    static ViewPager viewPager;
    static File[] files;
    static String[] filePaths;
    /**
     * Starting page taken from the intent; it indexes both the pager and the files listing.
     */
    private static  int  position;
    /**
     * Holds the page saved under pageKey, read back in onRestoreInstanceState.
     */
    int currentPage;
    String pageKey="pageno";
    TextView countText;
    ImageView backButton,shareButton,deleteButton;
    File currentFile;
    /**
     * Taken from the intent's size extra, 0 when absent.
     */
    int fileCount;
    String[] fileNames;
    String[] fileLabels;
    Activity activity;
    AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Called from onCreate only after the ad unit id and listener are set, since a load needs the
     * unit id first.
     */
    final void loadInterstitialAd() {
        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")        // Add Test device id here
                .build());
    }
    CreationPagerAdapter pagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creationview);
        // Created even when ads are off, so the isLoaded checks in the back handling have an
        // object to ask; it never loads then, so back simply finishes.
        interstitialAd = new InterstitialAd(this);
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.setAdListener(new CreationViewAdListener(this));
            loadInterstitialAd();
        }
        bindViews();
        activity=this;

        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        }
        Intent viewIntent = getIntent();
        if (viewIntent != null) {

            // Read only when an intent is present; getInt gives 0 if the extra is missing.
            position = viewIntent.getExtras().getInt("position");
            filePaths = viewIntent.getStringArrayExtra("filepath");
            fileCount = viewIntent.getIntExtra("size", 0);
        }

        try {
             String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Toast toast = Toast.makeText(this, "No SDCARD Found!", Toast.LENGTH_LONG);
                toast.show();
            } else {
                // currentFile first names the folder and is later reassigned to the file at the
                // starting position.
                currentFile = new File(Environment.getExternalStorageDirectory() + File.separator + AppConstants.SAVE_FOLDER);
            }

            // Starts true so an existing folder counts as usable; only a failed mkdirs skips the
            // listing.
            boolean availableFolder = true;
            if (!currentFile.exists()){
                availableFolder= currentFile.mkdirs();

            }
            if (availableFolder)
                if (currentFile.isDirectory()) {
                    files = currentFile.listFiles();
                    fileNames = new String[files.length];
                    fileLabels = new String[files.length];
                    // The intent's position indexes this fresh listing, so the caller's order has
                    // to match the order listFiles returns here.
                    currentFile = files[position].getAbsoluteFile();
                }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // The adapter gets this activity; setCurrentItem follows setAdapter, so the target
            // page exists when the pager jumps to it.
            pagerAdapter = new CreationPagerAdapter(CreationViewActivity.this,getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(position);
            updatePageCounter();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Registered outside the try, so page changes are still observed if setting up the adapter
        // failed.
        viewPager.addOnPageChangeListener(new CreationViewPageListener(this));

    }

    private void bindViews() {
        adView = (AdView) findViewById(R.id.adsview);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        countText = (TextView) findViewById(R.id.lbl_count);
        backButton = (ImageView) findViewById(R.id.img_backfullgallery);
        shareButton = (ImageView) findViewById(R.id.btn_sharefullgallery);
        deleteButton = (ImageView) findViewById(R.id.btn_deletefullgallery);
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the current page goes into the bundle that is saved.
        if (viewPager!=null){
            outState.putInt(pageKey,viewPager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

        // Falls back to page 0 when the key is absent.
        if (savedInstanceState!=null)
            currentPage=savedInstanceState.getInt(pageKey,0);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.btn_deletefullgallery:

               // Uses the same preference key as the grid screen; true deletes at once, otherwise
               // a non-cancelable dialog hands the choice to listener objects given this activity.
               if (CreationActivity.getPreferenceBoolean(getApplicationContext(), CreationActivity.deleteAlertKey, false)){
                   deleteCurrentPhoto();
                }else {

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.AlertStyle);
                    View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.native_dialoglayout, null);
                    TextView txtConfirmation = (TextView) dialogLayout.findViewById(R.id.txt_titleAlert);
                    TextView txtMessage = (TextView) dialogLayout.findViewById(R.id.txt_titleMessage);
                    txtConfirmation.setText(R.string.native_confirmationtitle);
                    txtMessage.setText(R.string.native_deletemessage);
                    builder.setView(dialogLayout);
                    builder.setCancelable(false);
                    builder.setPositiveButton("DELETE", new CreationViewDeleteConfirmListener(this));
                    builder.setNegativeButton("CANCEL", new CreationViewDismissListener(this));
                    builder.show();
                }

                break;
            case R.id.btn_sharefullgallery:
                shareCurrentPhoto();
                break;
            case R.id.img_backfullgallery:

                // With a loaded interstitial the ad is shown instead of finishing here; without
                // one the activity closes at once.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else {
                    finish();
                }

                break;

        }

    }

    /**
     * Shares the file at the current page through a chooser; if that file no longer exists, a
     * toast appears and the screen closes.
     */
    private void shareCurrentPhoto() {

        try{
            final File file = files[viewPager.getCurrentItem()].getAbsoluteFile();
            if (file.exists()) {
                final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.SHARE_TEXT);
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file));
                // Kept in its own try so a failure to start the chooser is logged without reaching
                // the outer handler.
                try {
                    startActivity(Intent.createChooser(sendIntent, "Share photo"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Removes the media store rows for the file's canonical path; here a failed canonicalization
     * skips the deletion, because the IOException is caught around everything.
     */
    public void deleteFromMediaStore(ContentResolver contentResolver, File file) {

        try {
            final String canonicalPath = file.getCanonicalPath();

            Uri uri = MediaStore.Files.getContentUri("external");

            final int result = contentResolver.delete(uri,
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});

            // nothing matched the canonical path, so retry with the absolute one
            if (result == 0) {
                final String absolutePath = file.getAbsolutePath();
                if (!absolutePath.equals(canonicalPath)) {
                    contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


    }
    /**
     * Keeps the last success toast so the next deletion cancels it first, so quick deletions don't
     * queue several toasts.
     */
    private Toast toast;
    /**
     * Deletes the file at the current page from the media store and removes that page; when no
     * pages remain, the activity closes, otherwise the counter is refreshed.
     */
    final void deleteCurrentPhoto() {

        try {
            File file = files[viewPager.getCurrentItem()].getAbsoluteFile();
            if (file.exists()) {
                deleteFromMediaStore(getContentResolver(), file);
                // The index is read before removePage, so it names the page that was just deleted.
                int curIndex = viewPager.getCurrentItem();
                pagerAdapter.removePage(curIndex);
                if (toast != null) {
                    toast.cancel();
                }
                toast=Toast.makeText(getApplicationContext(),"Delete photo successfully",Toast.LENGTH_SHORT);
                toast.show();
                if (pagerAdapter.getCount() != 0) {
                    updatePageCounter();
                }else {
                    finish();
                }
            } else {
                // A missing file leaves the pager and counter unchanged.
                Toast.makeText(getApplicationContext(), getString(R.string.error_img_not_found), Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    final void updatePageCounter() {

        // One-based counter over the listing taken in onCreate, e.g. page index 2 of 5 files reads
        // "3/5"; removePage shortens files, so the total drops with each delete.
        String title = (viewPager.getCurrentItem() + 1) + "/" + files.length;
        countText.setText(title);
    }

    /**
     * Same rule as the back button: show a loaded interstitial, otherwise finish.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }else {
            finish();
        }
    }

    /**
     * True only when an active network exists and is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }



    /**
     * One pager page that shows the image at its page index from the path array stored in its
     * arguments.
     */
    public static class Fragment_comman extends Fragment {
        ImageView previewImage;
        public static final String filePathKey = "FILE_PATH";
        public static final String argPageKey = "ARG_PAGE";
        private int pageIndex;
        String[] filePaths;
        public Fragment_comman() {
        }

        /**
         * Page index and path array go into the arguments bundle, which the framework keeps when
         * it recreates the fragment, unlike constructor fields.
         */
        public static Fragment_comman newInstance( int page, String[] filePaths) {
            Bundle args = new Bundle();
            args.putInt(argPageKey, page);
            args.putStringArray(filePathKey,filePaths);
            Fragment_comman fragment = new Fragment_comman();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Restored from the arguments on each creation, including after recreation.
            pageIndex = getArguments().getInt(argPageKey);
            filePaths =getArguments().getStringArray(filePathKey);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View pageView = inflater.inflate(R.layout.creationview_fragment, container, false);
            ImageView pageImage=(ImageView)pageView.findViewById(R.id.imgRow);
            previewImage = (ImageView) pageView.findViewById(R.id.imgPreview);
            try
            {

               // A null path array leaves the page's image empty.
               if (filePaths!=null)
               {

                   // Glide loads the path at this page's index, scaled to fit the view, and
                   // reports the result to a listener given this fragment.
                   com.bumptech.glide.Glide.with(getActivity()).load(filePaths[pageIndex] ).fitCenter().listener(new PreviewLoadListener(this)).into(pageImage);
               }
            } catch (Exception e){

                e.printStackTrace();
            }
            return pageView;

        }
    }

}
