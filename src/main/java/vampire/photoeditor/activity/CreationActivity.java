/*
 * Shows the images in the app's save folder on external storage as a grid, with a selection mode
 * whose toolbar replaces the default one and lets the selected images be deleted. onCreate binds
 * the views and loads a banner ad when a network is active. It then creates the folder if needed,
 * lists it into parallel arrays and attaches the adapter before asking for storage permissions;
 * onResume rescans through a task and lists the folder again. Deletion runs from the toolbar
 * button through a confirmation dialog, which is skipped when a stored preference is true. It
 * removes each selected position from the media store and the adapter, then lists the folder again
 * and leaves selection mode. The deletion loop indexes the files array by adapter position, so a
 * position names the file at the same index in the latest listing.
 */
package vampire.photoeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import vampire.photoeditor.R;
import app.vampire.photoeditor.utils.AppConstants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CreationActivity extends RuntimePermissionsActivity implements View.OnClickListener{

    RecyclerView recyclerView;
    File directory;
    /**
     * Listing of the save folder from the last successful loadFiles call; deletion indexes it by
     * adapter position.
     */
    File[] files;
    /**
     * Parallel to files: entry i holds the name of files[i].
     */
    String[] fileNames;
    /**
     * Parallel to files: entry i holds the absolute path of files[i].
     */
    String[] filePaths;
    ScanFilesTask loadTask;
    Activity activity;
    AdView adView;
    /**
     * Request code sent with the two storage permissions asked for at the end of onCreate.
     */
    private static final int permissionRequestCode = 777;

    TextView  emptyText;

    RelativeLayout defaultToolbar,selectionToolbar;
    ImageView defaultBackButton,selectionBackButton,deleteButton;
    TextView selectedCountText;

    private CreationAdapter adapter;

    /**
     * Every path here that hides the selection toolbar also sets this back to false.
     */
    boolean selectionMode=false;
    /**
     * Preference key shared with CreationViewActivity; when stored true, deletion skips the
     * confirmation dialog, and it is read with default false, so the dialog shows until then.
     */
    public static final String deleteAlertKey = "delete_image_alert";

    /**
     * Writes one boolean to the default shared preferences; apply saves in the background, so the
     * call returns before the disk write.
     */
    public static void setPreferenceBoolean(Context context, String key, boolean value){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns defaultValue when the key has never been stored.
     */
    public static boolean getPreferenceBoolean(Context context, String key, boolean defaultValue){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws, so
        // this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_creation);
        bindViews();
        activity = this;

        // Without an active network the banner is neither shown nor requested and keeps the
        // visibility the layout gives it.
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        }
        try {
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Toast toast = Toast.makeText(getApplicationContext(), "No SDCARD Found!", Toast.LENGTH_LONG);
                toast.show();
            } else {
                // The folder is built under the external storage root only when storage is
                // mounted; otherwise only the toast is shown.
                directory = new File(Environment.getExternalStorageDirectory() + File.separator + AppConstants.SAVE_FOLDER);
            }
            // Starts true so an existing folder counts as usable; only a failed mkdirs keeps
            // loadFiles from running.
            boolean availableFolder = true;
            if (!directory.exists()){
                availableFolder=directory.mkdirs();

            }

            if (availableFolder){
                loadFiles();
            }

            adapter=new CreationAdapter(this);
            // Column count follows the current orientation.
            setupLayoutManager();
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Both storage permissions are requested together under permissionRequestCode, after
            // the grid is set up.
            requestAppPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onBackPressed() {
        // In selection mode, back only leaves selection mode; otherwise it closes the screen.
        if (selectionToolbar.getVisibility()==View.VISIBLE){

            adapter.clearSelection();
            selectionToolbar.setVisibility(View.GONE);
            defaultToolbar.setVisibility(View.VISIBLE);
            selectionMode=false;
            return;
        }
        finish();
    }

    /**
     * Looks up every view field and routes the three toolbar buttons to onClick; it must run right
     * after setContentView, because later steps touch these fields.
     */
    private void bindViews() {
        adView = (AdView) findViewById(R.id.adsview);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyText = (TextView) findViewById(R.id.txtNoImageSaved);
        defaultToolbar = (RelativeLayout) findViewById(R.id.layout_defaulttoolbar);
        selectionToolbar = (RelativeLayout) findViewById(R.id.layout_selectiontoolbar);
        defaultBackButton = (ImageView) findViewById(R.id.img_backDT);
        selectionBackButton = (ImageView) findViewById(R.id.img_backST);
        selectedCountText = (TextView) findViewById(R.id.txt_selectedST);
        deleteButton = (ImageView) findViewById(R.id.img_deleteST);
        defaultBackButton.setOnClickListener(this);
        selectionBackButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

    }

    /**
     * Swaps the grid for the empty-state text when the adapter holds no items;
     * deleteSelectedImages calls it after each deletion.
     */
    final void updateEmptyState() {

        if (adapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Three columns in portrait and four otherwise, which covers landscape and an undefined
     * orientation.
     */
    private void setupLayoutManager() {

        GridLayoutManager gridLayoutManager;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        } else {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        }
        recyclerView.setLayoutManager(gridLayoutManager);

    }

    /**
     * Rebuilds files, filePaths and fileNames from the folder's current contents, in the order
     * listFiles returns, with no sorting; if the folder is not a directory, the arrays keep their
     * old values.
     */
    private void loadFiles() {

        try {

            if (directory.isDirectory())
            {
                files = directory.listFiles();
                filePaths = new String[files.length];
                fileNames = new String[files.length];
                for(int i = 0; i < files.length; i++)
                {
                  filePaths[i]= files[i].getAbsolutePath();
                  fileNames[i]= files[i].getName();

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onClick(View v) {
        // The default back button goes through onBackPressed, so it closes the screen; the
        // selection back button repeats the selection branch of onBackPressed without finishing.
        switch (v.getId()){
            case R.id.img_backDT:
                onBackPressed();
                break;
            case R.id.img_backST:
                selectionToolbar.setVisibility(View.GONE);
                defaultToolbar.setVisibility(View.VISIBLE);
                adapter.clearSelection();
                selectionMode=false;
                break;
            case R.id.img_deleteST:

                showDeleteConfirmation();
                break;

        }

    }

    /**
     * With nothing selected only a toast appears; with a selection and the preference true it
     * deletes at once; otherwise a dialog hands both choices to listener objects that receive this
     * activity.
     */
    private void showDeleteConfirmation() {

        try {
            if (adapter.getSelectedCount() != 0) {
                if (getPreferenceBoolean(getApplicationContext(), deleteAlertKey, false)){
                    deleteSelectedImages();
                } else {

                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity, R.style.AlertStyle);
                    View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.native_dialoglayout, null);
                    TextView txtConfirmation = (TextView) dialogLayout.findViewById(R.id.txt_titleAlert);
                    TextView txtMessage = (TextView) dialogLayout.findViewById(R.id.txt_titleMessage);
                    txtConfirmation.setText(R.string.native_confirmationtitle);
                    txtMessage.setText(R.string.native_deletemessage);
                    builder.setView(dialogLayout);
                    // Not cancelable, so back or an outside tap cannot dismiss it; the user has to
                    // press DELETE or CANCEL.
                    builder.setCancelable(false);
                    builder.setPositiveButton("DELETE", new CreationDeleteConfirmListener(this));
                    builder.setNegativeButton("CANCEL", new CreationDismissListener(this));
                    builder.show();
                }
            }
            else {
                Toast.makeText(getApplicationContext(),"No Image Selected",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            Toast.makeText(getApplicationContext(), getString(R.string.error_went_wrong), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Removes every selected position from the media store and the adapter, then shows a toast and
     * brings the list, the empty state and the toolbars back in line.
     */
    final void deleteSelectedImages() {

        try {
            List<Integer> selectedPositions = adapter.getSelectedPositions();
            int selectedCount = selectedPositions.size();
            boolean missing = false;
            // Walks the selection from its end; when it holds positions in ascending order, each
            // removePath shifts only entries already handled, e.g. with [1, 4], 4 goes first and 1
            // still names the same item.
            for (int i = selectedCount - 1; i >= 0; i--) {

                int pos = selectedPositions.get(i);
                // files is not listed again until the loop ends, so pos picks from the listing
                // taken before any of these deletions.
                File file = files[pos].getAbsoluteFile();
                if (file.exists()) {
                    deleteFromMediaStore(getApplicationContext().getContentResolver(), file);
                    adapter.removePath(pos);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.error_img_not_found, Toast.LENGTH_SHORT).show();
                    missing = true;
                    break;
                }
            }

            // Plural is based on the selection count: 3 selected gives "Delete photos successfully".
            // A missing file keeps its error toast instead.
            String deleteString = "Delete " + (selectedCount > 1 ? "photos" : "photo") + " successfully";
            if (!missing) Toast.makeText(getApplicationContext(),deleteString,Toast.LENGTH_SHORT).show();
            // The folder is listed again before the empty-state check and the selection reset, so
            // later positions index the new listing.
            loadFiles();
            updateEmptyState();
            resetSelectionMode();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns to the default toolbar and clears the adapter's selection; it is the shared exit
     * from selection mode after a deletion.
     */
    private void resetSelectionMode() {
        try {

            selectionMode=false;
            defaultToolbar.setVisibility(View.VISIBLE);
            selectionToolbar.setVisibility(View.GONE);
            adapter.clearSelection();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggles one position, then shows the new count through the selected_count format string,
     * e.g. a third selection makes the label show 3.
     */
    final void updateSelection(int position) {

        adapter.toggleSelection(position);
        String title = getString(R.string.selected_count, adapter.getSelectedCount());
        selectedCountText.setText(title);
    }


    /**
     * Deletes rows in the external files table whose DATA column equals the file's path, trying
     * the canonical path first; if canonicalizing throws, it uses the absolute path instead.
     */
    public void deleteFromMediaStore(ContentResolver contentResolver, File file) {

        try {
            String canonicalPath;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                canonicalPath = file.getAbsolutePath();
            }
            Uri uri = MediaStore.Files.getContentUri("external");
            int result = contentResolver.delete(uri,
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});
            // nothing matched the canonical path, so retry with the absolute one
            if (result == 0) {
                String absolutePath = file.getAbsolutePath();
                // The retry runs only when the two strings differ, e.g. when a link resolves
                // elsewhere; with equal strings a second query would match nothing again.
                if (!absolutePath.equals(canonicalPath)) {
                    contentResolver.delete(uri,
                            MediaStore.Files.FileColumns.DATA + "=?", new String[]{absolutePath});
                }
            }

        } catch (Exception e) {

            Toast.makeText(getApplicationContext(), getString(R.string.error_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Starts the scan task with this activity and adapter, then lists the folder straight away on
     * this thread.
     */
    private void refreshFiles() {
        loadTask=new ScanFilesTask(this,adapter);
        loadTask.execute();
        loadFiles();

    }

    /**
     * Runs on every return to the screen, including right after onCreate, so images saved
     * elsewhere since the last visit are listed.
     */
    @Override
    protected void onResume() {
        super.onResume();

        refreshFiles();
    }

    /**
     * True only when an active network exists and is connected or connecting; no active network
     * gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
