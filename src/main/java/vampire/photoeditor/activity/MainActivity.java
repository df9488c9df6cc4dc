/*
 * Home screen that sends the user onward: the gallery button starts an image pick whose result
 * goes to cropping, and the crop result starts EditActivity with the cropped image's Uri in the
 * FINAL_URI extra. The other buttons open CreationActivity and TrendingAppActivity. AdsGridManager
 * is built with this activity, which as an OnAdsLoadedListener fills the grid in onAdsLoaded; each
 * tap on an ad records a click for its package and opens that package's store page. Back shows the
 * exit dialog instead of leaving.
 */
package vampire.photoeditor.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

import bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils.AdsGridManager;
import bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils.AdsItem;
import bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils.ExitAdsDialog;
import bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils.OnAdsLoadedListener;
import bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils.TrendingAppActivity;
import com.cyrarix.crop.CropImage;
import vampire.photoeditor.MitUtils.AppLinkUtils;
import vampire.photoeditor.R;

/**
 * The launcher: picks a photo to crop and edit, opens the saved pictures and the trending apps,
 * and shows the home ad grid.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, OnAdsLoadedListener {

    AdsGridManager adsManager;
    GridView adsGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_gallery).setOnClickListener(this);
        findViewById(R.id.btn_mycreation).setOnClickListener(this);
        findViewById(R.id.btn_trending).setOnClickListener(this);
        adsGrid = (GridView) findViewById(R.id.ads_gridview);
        // The activity is passed in both as the context and as the listener type it implements;
        // adsManager is kept so that onAdsLoaded can count clicks.
        adsManager = new AdsGridManager(this);
        // Saving from the editor needs storage access, so it is asked for here, as My Creation does.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, 777);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_gallery:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                // Request code 1 is matched in onActivityResult to crop the picked image.
                startActivityForResult(pick, 1);
                break;
            case R.id.btn_mycreation:
                startActivity(new Intent(this, CreationActivity.class));
                break;
            case R.id.btn_trending:
                startActivity(new Intent(this, TrendingAppActivity.class));
                break;
        }
    }

    /**
     * The list is final so that the click listener can read it; a grid position indexes the same
     * list the adapter was given.
     */
    @Override
    public void onAdsLoaded(final ArrayList<AdsItem> ads) {
        adsGrid.setAdapter(new AdsGridAdapter(this, R.layout.ads_griditem, ads));
        adsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String packageName = ads.get(position).getPackageName();
                // The click is counted before the app leaves for the store page.
                adsManager.updateClickCount(packageName);
                AppLinkUtils.openStorePage(MainActivity.this, packageName);
            }
        });
    }

    /**
     * Request 1 sends the picked image to the crop screen (1:1); its result (203) opens the editor
     * with the cropped image, and 204 reports a crop error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns another result code, and nothing happens;
        // data.getData() is the picked image's Uri.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            EditActivity.startCrop(this, data.getData());
        } else if (requestCode == CropImage.CROP_REQUEST) {
            // Only RESULT_OK and CROP_ERROR are acted on; any other crop result, such as a cancel,
            // is ignored.
            if (resultCode == RESULT_OK) {
                Intent edit = new Intent(this, EditActivity.class);
                // The Uri from CropImage.a(data).c() is passed as a string extra under FINAL_URI.
                edit.putExtra("FINAL_URI", CropImage.a(data).c().toString());
                startActivity(edit);
            } else if (resultCode == CropImage.CROP_ERROR) {
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only shows ExitAdsDialog and does not itself
        // finish this screen.
        new ExitAdsDialog(this).show();
    }
}
