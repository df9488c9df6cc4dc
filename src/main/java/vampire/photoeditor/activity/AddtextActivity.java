/*
 * Runs a screen where the user types a line of text and styles its preview with a font, a solid
 * color, a vertical gradient or a tiled pattern bitmap, then hands the result back to the activity
 * that started it. onCreate wires the views and fills three horizontal pickers; their listeners
 * write the chosen indices and two mutually clearing flags (shaderEnabled, patternEnabled) into
 * fields and restyle previewText directly. The style, color and pattern buttons switch which
 * picker panel is shown. The done menu item packs those fields into the result Intent. The pattern
 * list lives in shared AppState, so loadPatterns must run before addPatternViews reads it.
 */
package vampire.photoeditor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vampire.photoeditor.R;

import app.vampire.photoeditor.utils.AppState;
import app.vampire.photoeditor.utils.ColorPalettes;
import app.vampire.photoeditor.utils.IntHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {
    EditText textEditor;
    String defaultText = "hello";
    Toolbar toolbar;
    AdView adView;
    TextView previewText;
    ImageView btnAddText, btnSetStyle, btnSetColor, btnSetPattern;
    /**
     * All fourteen gradient buttons share this activity as listener, and onClick maps each to a
     * fixed gradient index from 0 to 13; btnMultiColorSelect and the two back buttons only switch
     * between the single-color and multi-color panels.
     */
    ImageView btnRainbowColor, btnYellowOrangeColor, btnRedBlueColor, btnOrangePinkColor, btnTealGreyColor, btnCyanBlueColor, btnYellowGreenColor, btnLtBlueGreenColor, btnDpOrangeBlueGreyColor, btnDpOrangePurpleColor, btnTealPinkColor, btnPurpleOrangeColor, btnTealLightBlueColor, btnCyanLightGreenColor, btnMultiColorSelect , btnBackColorPalette , btnBackMultiColorPalette ;
    HorizontalScrollView patternScroll, colorScroll, styleScroll;
    /**
     * At most one of these two flags is true: a gradient tap sets shaderEnabled and clears
     * patternEnabled, a pattern tap does the reverse, and a solid color clears both.
     */
    boolean shaderEnabled = false;
    boolean patternEnabled = false;
    /**
     * Both start at 0 and are only overwritten by a tap, so an untouched picker reports index 0;
     * for the font this matches the fontFiles[0] typeface set at the end of onCreate.
     */
    int patternPos, typefacePos;
    int textColor = Color.WHITE;
    /**
     * Index into ColorPalettes.getGradient; 0 is the rainbow button.
     */
    int shaderPos = 0;
    LinearLayout colorPalette, multiColorPalette;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the framework throws
        // when the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_addtext);
        // Every later step in onCreate touches views found here, so this must come first.
        initViews();
        // An ad request is made only when a network is connected or connecting; otherwise adView
        // keeps whatever visibility the layout gives it.
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        }
        addStyleViews();
        addColorViews();
        // Fills the shared pattern list that addPatternViews iterates next; reversing these two
        // calls would build an empty pattern picker on the first launch.
        loadPatterns();
        addPatternViews();
        // getSupportActionBar returns the toolbar only after it is registered here, which is why
        // the null check follows.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Text");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            // Closing through the navigation icon finishes without setResult, so the caller gets
            // RESULT_CANCELED and no data.
            toolbar.setNavigationOnClickListener(new AddtextCloseListener());
        }
        // The cast below expects the toolbar's first child to be its title TextView; if another
        // view comes first, the cast throws and onCreate fails.
        final Typeface toolbarFont = Typeface.createFromAsset(getAssets(), "Salsa-Regular.ttf");
        ((TextView) toolbar.getChildAt(0)).setTypeface(toolbarFont);
        ((TextView) toolbar.getChildAt(0)).setTextSize(20);
        // Starts the preview in the first font so that it agrees with typefacePos starting at 0.
        previewText.setTypeface(Typeface.createFromAsset(AddtextActivity.this.getAssets(), "style/" + AppState.fontFiles[0]));
    }

    private void initViews() {
        adView = (AdView) findViewById(R.id.adsview);
        toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);
        colorPalette = (LinearLayout) findViewById(R.id.layout_colorplatteADDTEXT);
        multiColorPalette=(LinearLayout) findViewById(R.id.layout_multicolorplatteADDTEXT);
        btnBackColorPalette=(ImageView) findViewById(R.id.btn_backcolorplatterADDTEXT);
        btnBackMultiColorPalette=(ImageView) findViewById(R.id.btn_backmulticolorplatterADDTEXT);
        btnMultiColorSelect=(ImageView) findViewById(R.id.btn_multicolorcolorselectADDTEXT);
        btnRainbowColor = (ImageView) findViewById(R.id.btn_rainbowcolorADDTEXT);
        btnYellowOrangeColor = (ImageView) findViewById(R.id.btn_yelloworangecolorADDTEXT);
        btnRedBlueColor = (ImageView) findViewById(R.id.btn_redbluecolorADDTEXT);
        btnOrangePinkColor = (ImageView) findViewById(R.id.btn_orangepinkcolorADDTEXT);
        btnTealGreyColor = (ImageView) findViewById(R.id.btn_tealgreycolorADDTEXT);
        btnCyanBlueColor = (ImageView) findViewById(R.id.btn_cyanbluecolorADDTEXT);
        btnYellowGreenColor = (ImageView) findViewById(R.id.btn_yellowgreencolorADDTEXT);
        btnLtBlueGreenColor = (ImageView) findViewById(R.id.btn_ltbluegreencolorADDTEXT);
        btnDpOrangeBlueGreyColor = (ImageView) findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
        btnDpOrangePurpleColor = (ImageView) findViewById(R.id.btn_dporangepurplecolorADDTEXT);
        btnTealPinkColor = (ImageView) findViewById(R.id.btn_tealpinkcolorADDTEXT);
        btnPurpleOrangeColor = (ImageView) findViewById(R.id.btn_purpleorangecolorADDTEXT);
        btnTealLightBlueColor = (ImageView) findViewById(R.id.btn_teallightbluecolorADDTEXT);
        btnCyanLightGreenColor = (ImageView) findViewById(R.id.btn_cyanlightgreencolorADDTEXT);

        btnRainbowColor.setOnClickListener(this);
        btnYellowOrangeColor.setOnClickListener(this);
        btnRedBlueColor.setOnClickListener(this);
        btnOrangePinkColor.setOnClickListener(this);
        btnTealGreyColor.setOnClickListener(this);
        btnCyanBlueColor.setOnClickListener(this);
        btnYellowGreenColor.setOnClickListener(this);
        btnLtBlueGreenColor.setOnClickListener(this);
        btnDpOrangeBlueGreyColor.setOnClickListener(this);
        btnDpOrangePurpleColor.setOnClickListener(this);
        btnTealPinkColor.setOnClickListener(this);
        btnPurpleOrangeColor.setOnClickListener(this);
        btnTealLightBlueColor.setOnClickListener(this);
        btnCyanLightGreenColor.setOnClickListener(this);

        btnAddText = (ImageView) findViewById(R.id.btn_addnewtext);
        btnSetStyle = (ImageView) findViewById(R.id.btn_setstyletext);
        btnSetColor = (ImageView) findViewById(R.id.btn_setcolortext);
        btnSetPattern = (ImageView) findViewById(R.id.btn_setpatterntext);
        previewText = (TextView) findViewById(R.id.txt_previewtext);
        patternScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_pattern);
        colorScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_color);
        styleScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_style);

        btnAddText.setOnClickListener(this);
        btnSetStyle.setOnClickListener(this);
        btnSetColor.setOnClickListener(this);
        btnSetPattern.setOnClickListener(this);
        btnBackColorPalette.setOnClickListener(this);
        btnBackMultiColorPalette.setOnClickListener(this);
        btnMultiColorSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Gradient cases set shaderEnabled before calling applyShader because applyShader does
        // nothing while that flag is false. Example: the teal and pink button stores shaderPos 10,
        // so getGradient(10) supplies the colors.
        switch (v.getId()) {
            case R.id.btn_addnewtext:
                showAddTextDialog();
                break;
            case R.id.btn_yelloworangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 1;
                applyShader(shaderPos);
                break;
            case R.id.btn_redbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 2;
                applyShader(shaderPos);
                break;
            case R.id.btn_orangepinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 3;
                applyShader(shaderPos);
                break;
            case R.id.btn_tealgreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 4;
                applyShader(shaderPos);
                break;
            case R.id.btn_cyanbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 5;
                applyShader(shaderPos);
                break;
            case R.id.btn_yellowgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 6;
                applyShader(shaderPos);
                break;
            case R.id.btn_ltbluegreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 7;
                applyShader(shaderPos);
                break;
            case R.id.btn_dporangebluegreycolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 8;
                applyShader(shaderPos);
                break;
            case R.id.btn_dporangepurplecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 9;
                applyShader(shaderPos);
                break;
            case R.id.btn_tealpinkcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 10;
                applyShader(shaderPos);
                break;
            case R.id.btn_purpleorangecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 11;
                applyShader(shaderPos);
                break;
            case R.id.btn_teallightbluecolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 12;
                applyShader(shaderPos);
                break;
            case R.id.btn_cyanlightgreencolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 13;
                applyShader(shaderPos);
                break;
            case R.id.btn_rainbowcolorADDTEXT:
                shaderEnabled = true;
                shaderPos = 0;
                applyShader(shaderPos);
                break;
            case R.id.btn_setstyletext:
                // Opening the style picker hides every other panel, so only one picker shows at a
                // time; tapping again hides them all.
                if (styleScroll.getVisibility() == View.GONE) {
                    patternScroll.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.VISIBLE);
                } else {
                    styleScroll.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_setcolortext:
                // The multi-color panel is hidden only when the single-color palette opens, not
                // when it closes.
                if (colorPalette.getVisibility() == View.GONE) {
                    colorPalette.setVisibility(View.VISIBLE);
                    multiColorPalette.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                } else {
                    colorPalette.setVisibility(View.GONE);
                    patternScroll.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_setpatterntext:
                if (patternScroll.getVisibility() == View.GONE) {
                    patternScroll.setVisibility(View.VISIBLE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                } else {
                    patternScroll.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.GONE);
                    styleScroll.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_backcolorplatterADDTEXT:
                colorPalette.setVisibility(View.GONE);
                break;
            case R.id.btn_multicolorcolorselectADDTEXT:
                // The multi-color panel can only be reached from the single-color palette, so this
                // does nothing while that palette is hidden.
                if (colorPalette.getVisibility() == View.VISIBLE) {
                    colorPalette.setVisibility(View.GONE);
                    multiColorPalette.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_backmulticolorplatterADDTEXT:
                // Returns from the multi-color panel to the single-color palette rather than
                // closing the color picker.
                if (multiColorPalette.getVisibility() == View.VISIBLE) {
                    multiColorPalette.setVisibility(View.GONE);
                    colorPalette.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    private void addStyleViews() {
        try {
            // One horizontal row holds a sample TextView per font file, and the row is added to
            // styleScroll only after the loop. If any font asset fails to load, the catch skips
            // that addView, so the style picker stays empty.
            LinearLayout styleLayout = new LinearLayout(this);
            styleLayout.setOrientation(LinearLayout.HORIZONTAL);
            styleLayout.setGravity(Gravity.CENTER);
            for (int i = 0; i < AppState.fontFiles.length; i++) {
                final TextView styleView = new TextView(AddtextActivity.this);
                styleLayout.addView(styleView);
                styleView.setText("Style");
                styleView.setTextColor(Color.BLACK);
                styleView.setTextSize(24);
                styleView.setTypeface(Typeface.createFromAsset(AddtextActivity.this.getAssets(), "style/" + AppState.fontFiles[i]));
                styleView.setPadding(20, 8, 20, 8);
                styleLayout.setBackgroundColor(Color.WHITE);
                styleView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                // Each listener keeps its own loop index, so a tap maps back to the same fontFiles
                // entry that drew the sample.
                styleView.setOnClickListener(new FontClickListener(i));
            }
            styleScroll.addView(styleLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-font click handler that applies one font to the preview and records its index for the
     * result.
     */
    private class FontClickListener implements View.OnClickListener {
        private int pos = 0;

        private FontClickListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            try {
                previewText.setTypeface(Typeface.createFromAsset(AddtextActivity.this.getAssets(), "style/" + AppState.fontFiles[this.pos]));
                // Set only after the typeface loads, so a failed load leaves the previous index
                // and font in place.
                typefacePos = pos;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private void addColorViews() {
        try {
            // One tinted swatch is built per color; an empty list adds nothing to colorScroll.
            if (!ColorPalettes.createColorList().isEmpty()) {
                LinearLayout colorLayout = new LinearLayout(this);
                colorLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int i = 0; i < ColorPalettes.createColorList().size(); i++) {
                    ImageView imageView = new ImageView(this);
                    // The view id is the swatch's list position, and the tag holds the color int
                    // that TagClickListener reads back.
                    imageView.setId(i);
                    imageView.setTag(ColorPalettes.createColorList().get(i));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setImageResource(R.drawable.img_color);
                    // MULTIPLY tints the shared img_color drawable by this swatch's color, so one
                    // image serves every swatch.
                    imageView.setColorFilter(new PorterDuffColorFilter(ColorPalettes.createColorList().get(i), PorterDuff.Mode.MULTIPLY));
                    colorLayout.addView(imageView);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    imageView.setOnClickListener(new TagClickListener());
                }
                colorScroll.addView(colorLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the color int stored as the swatch's tag and applies it; the cast unboxes an Integer,
     * so a view tagged with anything else would throw here.
     */
    class TagClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            applyTextColor((int) v.getTag());
        }
    }

    /**
     * While a Paint has a shader, the shader supplies the glyph colors and the text color is
     * ignored, so a gradient or pattern must be removed before a solid color can show. shaderPos
     * and patternPos keep their old values; only the flags are cleared.
     */
    final void applyTextColor(int color) {
        try {
            if (shaderEnabled || patternEnabled) {
                previewText.getPaint().setShader(null);
                previewText.setTextColor(color);
                textColor = color;
                shaderEnabled = false;
                patternEnabled = false;
            } else {
                previewText.setTextColor(color);
                textColor = color;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addPatternViews() {
        try {
            LinearLayout pattern = new LinearLayout(this);
            pattern.setOrientation(LinearLayout.HORIZONTAL);
            // One 100 by 100 tile per entry in the shared pattern list, each decoded through
            // AppState.loadBitmap with 90 by 90 passed as the size.
            for (int i = 0; i < AppState.patterns.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(AppState.loadBitmap(getResources(),
                        AppState.patterns.get(i).getValue(), 90, 90));
                pattern.addView(imageView);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
                // The index passed here is the pattern's position in AppState.patterns, and it is
                // returned to the caller as TEXT_PATTERN_POS.
                imageView.setOnClickListener(new TextureClickListener(i));
            }
            patternScroll.addView(pattern);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-pattern click handler that tiles that pattern's thumbnail bitmap across the preview
     * text.
     */
    private class TextureClickListener implements View.OnClickListener {
        private int pos;

        private TextureClickListener(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            try {
                // The tiled bitmap is the thumbnail already held by the tapped ImageView, not a
                // fresh decode of the drawable resource. The BitmapDrawable cast holds because
                // addPatternViews set the image through setImageBitmap.
                Drawable drawable = ((ImageView) v).getDrawable();
                Bitmap srcBmp = ((BitmapDrawable) drawable).getBitmap();
                // REPEAT in both directions fills glyphs of any size with copies of the tile.
                Shader shader = new BitmapShader(srcBmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                previewText.getPaint().setShader(shader);
                patternEnabled = true;
                // Clearing the gradient flag keeps the two styles exclusive; textColor is left as
                // it was.
                shaderEnabled = false;
                patternPos = this.pos;

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_addtext, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns the editor state to the caller. TEXT_PATTERN_POS and TEXT_SHADER_POS keep their last
     * values even after their flag is cleared, so the caller must check the matching *_ENABLED
     * flag before using them. A pattern tap clears shaderEnabled and a gradient tap clears
     * patternEnabled, so only the style that the preview shows is enabled. TEXT_COLOR is the last solid
     * color picked, and Color.WHITE if none was picked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.addtext_done:
                Intent intent = new Intent();
                intent.putExtra("TEXT", previewText.getText().toString());
                intent.putExtra("TEXT_COLOR", textColor);
                intent.putExtra("TEXT_TYPEFACE_POS", typefacePos);
                intent.putExtra("TEXT_PATTERN_POS", patternPos);
                intent.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);
                intent.putExtra("TEXT_SHADER_POS", shaderPos);
                intent.putExtra("TEXT_SHADER_ENABLED", shaderEnabled);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The framework's default back handling already finishes the activity without a result.
        super.onBackPressed();
        finish();
    }

    /**
     * Toolbar navigation handler that closes the screen without returning data.
     */
    private class AddtextCloseListener implements View.OnClickListener {
        private AddtextCloseListener() {
        }

        @Override
        public void onClick(View v) {
            finish();
        }
    }

    private void loadPatterns() {
        try {
            // AppState.patterns is shared and outlives this activity, so it is filled only while
            // empty; reopening the screen does not add the 52 entries again. List order sets the
            // index each pattern reports.
            if (AppState.patterns.isEmpty()) {
                AppState.patterns.add(new IntHolder(R.drawable.pattern1));
                AppState.patterns.add(new IntHolder(R.drawable.pattern2));
                AppState.patterns.add(new IntHolder(R.drawable.pattern3));
                AppState.patterns.add(new IntHolder(R.drawable.pattern4));
                AppState.patterns.add(new IntHolder(R.drawable.pattern5));
                AppState.patterns.add(new IntHolder(R.drawable.pattern6));
                AppState.patterns.add(new IntHolder(R.drawable.pattern7));
                AppState.patterns.add(new IntHolder(R.drawable.pattern8));
                AppState.patterns.add(new IntHolder(R.drawable.pattern9));
                AppState.patterns.add(new IntHolder(R.drawable.pattern10));
                AppState.patterns.add(new IntHolder(R.drawable.pattern11));
                AppState.patterns.add(new IntHolder(R.drawable.pattern12));
                AppState.patterns.add(new IntHolder(R.drawable.pattern13));
                AppState.patterns.add(new IntHolder(R.drawable.pattern14));
                AppState.patterns.add(new IntHolder(R.drawable.pattern15));
                AppState.patterns.add(new IntHolder(R.drawable.pattern16));
                AppState.patterns.add(new IntHolder(R.drawable.pattern17));
                AppState.patterns.add(new IntHolder(R.drawable.pattern18));
                AppState.patterns.add(new IntHolder(R.drawable.pattern19));
                AppState.patterns.add(new IntHolder(R.drawable.pattern20));
                AppState.patterns.add(new IntHolder(R.drawable.pattern21));
                AppState.patterns.add(new IntHolder(R.drawable.pattern22));
                AppState.patterns.add(new IntHolder(R.drawable.pattern23));
                AppState.patterns.add(new IntHolder(R.drawable.pattern24));
                AppState.patterns.add(new IntHolder(R.drawable.pattern25));
                AppState.patterns.add(new IntHolder(R.drawable.pattern26));
                AppState.patterns.add(new IntHolder(R.drawable.pattern27));
                AppState.patterns.add(new IntHolder(R.drawable.pattern28));
                AppState.patterns.add(new IntHolder(R.drawable.pattern29));
                AppState.patterns.add(new IntHolder(R.drawable.pattern30));
                AppState.patterns.add(new IntHolder(R.drawable.pattern31));
                AppState.patterns.add(new IntHolder(R.drawable.pattern32));
                AppState.patterns.add(new IntHolder(R.drawable.pattern33));
                AppState.patterns.add(new IntHolder(R.drawable.pattern34));
                AppState.patterns.add(new IntHolder(R.drawable.pattern35));
                AppState.patterns.add(new IntHolder(R.drawable.pattern36));
                AppState.patterns.add(new IntHolder(R.drawable.pattern37));
                AppState.patterns.add(new IntHolder(R.drawable.pattern38));
                AppState.patterns.add(new IntHolder(R.drawable.pattern39));
                AppState.patterns.add(new IntHolder(R.drawable.pattern40));
                AppState.patterns.add(new IntHolder(R.drawable.pattern41));
                AppState.patterns.add(new IntHolder(R.drawable.pattern42));
                AppState.patterns.add(new IntHolder(R.drawable.pattern43));
                AppState.patterns.add(new IntHolder(R.drawable.pattern44));
                AppState.patterns.add(new IntHolder(R.drawable.pattern45));
                AppState.patterns.add(new IntHolder(R.drawable.pattern46));
                AppState.patterns.add(new IntHolder(R.drawable.pattern47));
                AppState.patterns.add(new IntHolder(R.drawable.pattern48));
                AppState.patterns.add(new IntHolder(R.drawable.pattern49));
                AppState.patterns.add(new IntHolder(R.drawable.pattern50));
                AppState.patterns.add(new IntHolder(R.drawable.pattern51));
                AppState.patterns.add(new IntHolder(R.drawable.pattern52));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog's EditText is kept in textEditor because TextInputOkListener reads it later, when
     * OK is pressed.
     */
    final void showAddTextDialog() {
        try {
            View layoutItem = LayoutInflater.from(this).inflate(
                    R.layout.addtext_edittext, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertStyle);
            dialogBuilder.setTitle("Add New Text");
            dialogBuilder.setView(layoutItem);
            textEditor = (EditText) layoutItem.findViewById(R.id.edt_addtext);
            textEditor.requestFocus();
            textEditor.setHint("Enter Text");

            dialogBuilder.setPositiveButton("OK", new TextInputOkListener());
            dialogBuilder.setNegativeButton("CANCEL", new AddTextDismissListener());
            dialogBuilder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the typed text to updatePreview, which ignores an empty entry and keeps the current
     * preview text.
     */
    class TextInputOkListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                updatePreview(textEditor.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    class AddTextDismissListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Builds a vertical linear gradient from the shaderPos palette and puts it on the preview's
     * paint. Null positions space the colors evenly over 0 to 150 pixels, and MIRROR reflects the
     * run beyond that. Example: a glyph row 225 pixels down takes the same color as a row 75
     * pixels down.
     */
    public void applyShader(int position) {
        try {
            int[] gradientColors = new int[]{};
            // Callers set shaderEnabled first; without it the preview is left unchanged.
            if (shaderEnabled) {
                gradientColors = ColorPalettes.getGradient(position);
                Shader textShader =
                        new LinearGradient(0, 0, 0, 150, gradientColors, null,
                                Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                matrix.setRotate(180);
                textShader.setLocalMatrix(matrix);
                // A software layer makes the gradient shader draw through the CPU renderer.
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
                // Setting the existing text again invalidates the view, so the new shader set on
                // the next line is drawn.
                updatePreview(previewText.getText().toString());
                previewText.getPaint().setShader(textShader);
                // Clears the pattern flag so only the gradient is reported as active.
                patternEnabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePreview(String text) {
        try {
            // An empty string keeps the current preview text instead of blanking it; a null string
            // throws and the catch leaves the preview unchanged.
            if (!text.equals("")) {
                previewText.setText(text);
            } else {
                previewText.setText(previewText.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reports whether any network is connected or still connecting; onCreate uses it only to
     * decide whether to request an ad.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
