/*
 * Runs the photo editing screen: it shows the chosen image in a preview area sized to the screen
 * and lets the user lay text and image stickers over it. The three tool buttons go through
 * onClick, and the toolbar items go through onOptionsItemSelected. Results come back in
 * onActivityResult by request code: 101 for text, 102 for stickers, 1 for a picked image that is
 * sent on to cropping, and the crop library's code for the cropped result. The has* flags and the
 * id counters are shared state. Each added overlay sets its flag, so each later addition first
 * hides the controls of every overlay in the preview.
 */
package vampire.photoeditor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import vampire.photoeditor.R;
import vampire.photoeditor.StickUtils.MovieFxTView;
import vampire.photoeditor.StickUtils.StickerIView;
import vampire.photoeditor.StickUtils.StickerImageView;
import vampire.photoeditor.StickUtils.StickerTView;
import vampire.photoeditor.StickUtils.StickerTextView;
import app.vampire.photoeditor.utils.AppConstants;
import app.vampire.photoeditor.utils.AppState;
import app.vampire.photoeditor.utils.BitmapLoader;
import app.vampire.photoeditor.utils.NewTouchImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.cyrarix.crop.CropImage;

public class EditActivity extends AppCompatActivity implements View.OnClickListener {

     Toolbar toolbar;
     FrameLayout previewLayout;
     RecyclerView filterList;
     LinearLayout filterButton, smileyButton, textButton;
     AdView adView;
     /**
      * hideControlsIfNeeded reads these flags. hasText and hasSticker turn true when the first
      * text or image sticker is added.
      */
     boolean hasSticker = false, hasEffect = false, hasText = false;
     NewTouchImageView mainImage;
     Activity activity;
     Bitmap originalBitmap;
     Bitmap loadedBitmap;
     Bitmap editedBitmap;
     Bitmap sourceBitmap;
     StickerImageView stickerImage;
     StickerTextView stickerText;
     /**
      * Separate post-incremented counters, so the first text sticker and the first image sticker
      * each get view id 0, the next ones 1, and so on.
      */
     int stickerIdCounter = 0, textIdCounter = 0;
     int pageIndex;
     com.lyrebirdstudio.lyrebirdlibrary.ab effectEditor;

    InterstitialAd interstitialAd;

    /**
     * Requests an interstitial ad through a builder that registers a test device. In this class it
     * is called only from onCreate, after the ad unit id and listener are set.
     */
    final void loadInterstitialAd() {

        interstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, or Android throws when content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_edit);

        // The interstitial object is always created, but its unit id, listener and first load are
        // set only when the isAdVisible boolean resource is true.
        interstitialAd = new InterstitialAd(this);
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.setAdListener(new EditAdListener(this));
            loadInterstitialAd();
        }

        // Must run before adjustPreviewSize, the banner code and the toolbar setup, because all of
        // them read the view fields it fills.
        bindViews();

        // The dialog builders in onOptionsItemSelected take this field as their context.
        activity = this;

        adjustPreviewSize();

        // The banner is made visible and loaded only with a connected or connecting network;
        // otherwise it keeps the visibility set in the layout.
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        }

        Intent intent = getIntent();
        if (intent != null) {
            // The launching screen must pass the image URI as a string extra named "FINAL_URI";
            // LoadImageTask then loads that image off the main thread.
            imageUri = Uri.parse(intent.getExtras().getString("FINAL_URI"));
            new LoadImageTask(EditActivity.this, imageUri).execute();
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Vampire Photo Maker");
            // The navigation icon is set after setSupportActionBar so it replaces the default up
            // arrow, and the back-click listener gets this activity.
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(),
                    R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(new EditBackClickListener(EditActivity.this));

        }

        // Styles the toolbar's first child as its title, which relies on that child being a
        // TextView once the title has been set.
        Typeface toolbarFont = Typeface.createFromAsset(getAssets(), "Salsa-Regular.ttf");
        ((TextView) toolbar.getChildAt(0)).setTypeface(toolbarFont);
        ((TextView) toolbar.getChildAt(0)).setTextSize(20);

        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter's items
        // change.
        filterList.setHasFixedSize(true);

        // A horizontal, non-reversed list holds the filter thumbnails; setUpEffectList later
        // supplies its adapter.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getApplicationContext(), LinearLayout.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);


    }

    private void bindViews() {

        adView = (AdView) findViewById(R.id.adsview);
        toolbar = (Toolbar) findViewById(R.id.edit_toolbar);
        previewLayout = (FrameLayout) findViewById(R.id.relative_edit);
        filterList = (RecyclerView) findViewById(R.id.recycler_view_filter);
        mainImage = (NewTouchImageView) findViewById(R.id.img_main);

        filterButton = (LinearLayout) findViewById(R.id.imageview_filter);
        smileyButton = (LinearLayout) findViewById(R.id.imageview_smiley);
        textButton = (LinearLayout) findViewById(R.id.imageview_text);


        filterButton.setOnClickListener(this);
        smileyButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
    }

    /**
     * Sizes the preview to the full screen width and to the screen height divided by 1.7, centred
     * in its parent. For example, a 1080x1920 screen gives 1080x1129, because 1920 / 1.7 = 1129.4
     * and the cast truncates it. RelativeLayout params are used, so the preview's parent is
     * expected to be a RelativeLayout; any exception is printed and the layout size is kept.
     */
    private void adjustPreviewSize() {

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        try {

            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                    (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = width;
            layoutParams.height = (int) (height / 1.7);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            previewLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The filter button toggles the list; a list that is VISIBLE or INVISIBLE becomes GONE. The
     * sticker and text buttons hide the list and open child screens, whose codes 102 and 101 are
     * matched in onActivityResult.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_filter:
                if (filterList.getVisibility() == View.GONE) {
                    filterList.setVisibility(View.VISIBLE);
                } else {
                    filterList.setVisibility(View.GONE);
                }
                break;
            case R.id.imageview_smiley:
                filterList.setVisibility(View.GONE);
                final Intent smileyIntent = new Intent(getApplicationContext(), SmileyActivity.class);
                startActivityForResult(smileyIntent, 102);
                break;
            case R.id.imageview_text:
                // Only the text path hides overlay controls before leaving; addStickerImage does
                // the same hiding once a sticker comes back.
                hideControlsIfNeeded();
                filterList.setVisibility(View.GONE);
                final Intent textIntent = new Intent(getApplicationContext(), AddtextActivity.class);
                startActivityForResult(textIntent, 101);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * The hide item acts only when the preview has children. The done item opens a confirmation
     * dialog that cannot be cancelled by back or an outside tap, so the user must pick YES or
     * CANCEL, each handled by its own listener. Other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.btn_hide_main:
                if (previewLayout.getChildCount() != 0) {
                    hideControlsIfNeeded();
                }
                return true;
            case R.id.btn_done_main:
                android.support.v7.app.AlertDialog.Builder
                        nativeBuilder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.AlertStyle);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View nativeView = inflater.inflate(R.layout.native_dialoglayout, null);

                TextView title = (TextView) nativeView.findViewById(R.id.txt_titleAlert);
                TextView message = (TextView) nativeView.findViewById(R.id.txt_titleMessage);
                title.setText(R.string.native_confirmationtitle);
                message.setText(R.string.native_confirmmessage);

                nativeBuilder.setView(nativeView);
                nativeBuilder.setCancelable(false);
                nativeBuilder.setPositiveButton("YES", new EditSaveConfirmListener(EditActivity.this));
                nativeBuilder.setNegativeButton("CANCEL", new EditCancelListener(EditActivity.this));
                nativeBuilder.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    Uri imageUri;

    /**
     * Each request code is checked on its own, and only RESULT_OK results are used. Missing extras
     * fall back to 0 or false, so a text result with no colour extra passes colour 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String text;
        int color;
        int typefacePos;
        boolean patternEnabled = false;
        int patternPos = 0;
        boolean shaderEnabled = false;
        int shaderPos = 0;

        if (requestCode == 101) {

            if (resultCode == RESULT_OK) {

                text = data.getStringExtra("TEXT");
                color = data.getIntExtra("TEXT_COLOR", 0);
                typefacePos = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
                patternPos = data.getIntExtra("TEXT_PATTERN_POS", 0);
                patternEnabled = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
                shaderPos = data.getIntExtra("TEXT_SHADER_POS", 0);
                shaderEnabled = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);
                addTextSticker(text, color, typefacePos, patternPos, patternEnabled, shaderPos,
                        shaderEnabled);
            }
        }


        if (requestCode == 102) {

            if (resultCode == RESULT_OK) {

                String category = data.getStringExtra("CATAGORY_NAME");
                int position = data.getIntExtra("SELECT_SMILEY_POSITION", 0);
                addSmiley(category, position);
            }
        }
        // Code 1 carries a picked image URI that goes to the fixed-ratio crop screen. The else-if
        // is reached for every result that is not an OK code-1 result.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                startCrop(this, data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == CropImage.CROP_REQUEST) {
            // result of the crop screen; 204 reports a crop error
            CropImage.ActivityResult result = CropImage.a(data);
            if (resultCode == RESULT_OK) {

                try {
                    // The cropped image's URI is decoded into sourceBitmap; decode failures are
                    // only printed.
                    Uri resultUri = result.c();
                    loadImageFromUri(resultUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (resultCode == CropImage.CROP_ERROR) {

                // Only a crop error shows a message; a cancelled crop is silently ignored.
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();

            }
        }

    }

    /**
     * Builds a text sticker, adds it on top of the preview, gives it the next text id and hides
     * the other items' controls. typefacePos indexes AppState.fontFiles under the "style/" asset
     * folder, so an out-of-range index throws and is caught before the view is added.
     */
    private void addTextSticker(String text, int color, int typefacePos, int patternPos, boolean
            patternEnabled, int shaderPos, boolean shaderEnabled) {
        try {

            stickerText = new StickerTextView(this);
            stickerText.setText(text);
            stickerText.setTextColor(color);
            stickerText.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + AppState.fontFiles[typefacePos]));
            stickerText.setPattern(patternPos, patternEnabled);
            stickerText.setColorCombinationShaderAddText(shaderPos, shaderEnabled);
            // Controls are hidden before the new sticker is added, so the hiding pass touches only
            // earlier overlays.
            hideControlsIfNeeded();
            previewLayout.addView(stickerText);
            // The id is set after addView and comes from the post-increment, so the first text
            // sticker gets 0.
            stickerText.setId(textIdCounter++);
            hasText = true;
            stickerText.setOnClickListener(new EditToolClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the URI's path into a path string with the crop library's helper, parses that back
     * into a Uri and decodes it into sourceBitmap. A null URI leaves sourceBitmap unchanged.
     */
    private void loadImageFromUri(Uri uri) {

        if (uri != null) {
            sourceBitmap = BitmapLoader.decodeBitmapFromPath(Uri.parse(com.cyrarix.crop.c.a
                    (getApplicationContext(), uri.getPath())));
        }
    }

    /**
     * Opens the crop screen with a fixed 1:1 aspect ratio. Its result comes back to the activity
     * as request code 203.
     */
    static void startCrop(Activity activity, Uri resultUri) {
        CropImage.a(resultUri).a(com.cyrarix.crop.t.ON)
                .c(true).d(true).c(false).a(1, 1).a(activity);
    }

    /**
     * The category string "1" to "9" picks the matching AppConstants.smileysCategoryN array, and
     * position indexes it. For example, category "3" with position 4 gives smileysCategory3[4]. An
     * out-of-range position throws and is caught here. An unknown category leaves resource null,
     * so unboxing it in addStickerImage throws inside that method's try and nothing is added.
     */
    private void addSmiley(String category, int position) {

        try {

            Integer resource = null;

            if (category.equalsIgnoreCase("1"))
                resource = AppConstants.smileysCategory1[position];
            else if (category.equalsIgnoreCase("2"))
                resource = AppConstants.smileysCategory2[position];
            else if (category.equalsIgnoreCase("3"))
                resource = AppConstants.smileysCategory3[position];
            else if (category.equalsIgnoreCase("4"))
                resource = AppConstants.smileysCategory4[position];
            else if (category.equalsIgnoreCase("5"))
                resource = AppConstants.smileysCategory5[position];
            else if (category.equalsIgnoreCase("6"))
                resource = AppConstants.smileysCategory6[position];
            else if (category.equalsIgnoreCase("7"))
                resource = AppConstants.smileysCategory7[position];
            else if (category.equalsIgnoreCase("8"))
                resource = AppConstants.smileysCategory8[position];
            else if (category.equalsIgnoreCase("9"))
                resource = AppConstants.smileysCategory9[position];

            addStickerImage(resource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an image sticker from a drawable resource id. It hides the existing overlays'
     * controls, adds the sticker to the preview, sets hasSticker and gives it the next sticker id.
     */
    private void addStickerImage(Integer resource) {

        try {
            stickerImage = new StickerImageView(EditActivity.this);
            stickerImage.setImageResource(resource);
            hideControlsIfNeeded();
            previewLayout.addView(stickerImage);
            hasSticker = true;
            stickerImage.setId(stickerIdCounter++);
            stickerImage.setOnClickListener(new EditResetClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the walk over the preview's children while no overlay has been added.
     */
    final void hideControlsIfNeeded() {
        if (hasText || hasSticker || hasEffect)
            hideAllControls();
    }

    /**
     * Three passes over the preview's children call setControlsHidden on every MovieFxTView,
     * StickerIView and StickerTView. Other child types are left as they are.
     */
    public void hideAllControls() {
        for (int i = 0; i < previewLayout.getChildCount(); i++) {
            if (previewLayout.getChildAt(i) instanceof MovieFxTView) {
                ((MovieFxTView) previewLayout.getChildAt(i)).setControlsHidden();
            }
        }
        for (int i = 0; i < previewLayout.getChildCount(); i++) {
            if (previewLayout.getChildAt(i) instanceof StickerIView) {
                ((StickerIView) previewLayout.getChildAt(i)).setControlsHidden();
            }
        }
        for (int i = 0; i < previewLayout.getChildCount(); i++) {
            if (previewLayout.getChildAt(i) instanceof StickerTView) {
                ((StickerTView) previewLayout.getChildAt(i)).setControlsHidden();
            } else if (previewLayout.getChildAt(i) instanceof MovieFxTView) {
                ((MovieFxTView) previewLayout.getChildAt(i)).setControlsHidden();
            }
        }
    }

    /**
     * Does nothing until originalBitmap is set. On the first call it copies the original into a
     * mutable ARGB_8888 editedBitmap and keeps that copy on later calls. It initialises the effect
     * library's static state when EffectFragment.d is null, then builds the ab adapter with the
     * effect and progress listeners and installs it on filterList. An OutOfMemoryError is caught
     * and printed. The method returns true whenever it returns normally.
     */
    public boolean setUpEffectList() {
        try {
            if (originalBitmap != null) {
                if (editedBitmap == null) {
                    editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                if (EffectFragment.d == null) {
                    EffectFragment.a();
                }
                effectEditor = new com.lyrebirdstudio.lyrebirdlibrary.ab(
                        com.lyrebirdstudio.lyrebirdlibrary.g.a
                        , new EditEffectListener(this)
                        , R.color.colorWhite,
                        R.color.colorWhite,
                        100,
                        false
                );
                effectEditor.a(new EffectProgressListener(this));
                filterList.setAdapter(effectEditor);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return true;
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
     * Returns true only when there is an active network that is connected or connecting; no active
     * network gives false. Reading this state requires the network-state permission.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
