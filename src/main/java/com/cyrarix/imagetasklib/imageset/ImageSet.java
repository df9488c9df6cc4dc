/*
 * Runs one of three jobs on a bitmap: saving it as a PNG in external storage, sharing it through a
 * chooser, or setting it as the wallpaper. start stores the bitmap and task code and hands the
 * code to an ImageSetTask, whose background step calls saveImage, shareImage or setWallpaper; each
 * returns the string "true" or "false". Back on the UI thread, the task reports the outcome
 * through showMessageDialog or a toast. The helper classes in this package read package-private
 * fields such as activity, dialogView, fadeOutAnimation and progressDialog directly.
 */
package com.cyrarix.imagetasklib.imageset;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrarix.R;
import com.cyrarix.imagetasklib.bitmaputils.ImageToaster;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class ImageSet {

    /**
     * Supplies the context for storage paths, the content resolver, dialogs and toasts, and the
     * helper classes in this package reach it through this field.
     */
    Activity activity;
    //task value parameters
    Bitmap bitmap;
    View dialogView;
    /**
     * Holds "1" for save, "2" for share or "3" for wallpaper, which ImageSetTask matches
     * case-sensitively.
     */
    private String taskCode = "";
    private String folderName = "";
    private String shareText = "";
    private String fileName = "";
    private Animation fadeInAnimation;
    Animation fadeOutAnimation;
    ProgressDialog progressDialog;


    /**
     * Creates the helper that can run one of these tasks:
     * save image
     * share image
     * set image as wallpaper
     */
    public ImageSet(Activity activity, String folderName, String shareText) {
        this.activity = activity;
        this.folderName = folderName;
        this.shareText = shareText;
        // shareImage names its cache file after this value, so a folderName of "Pics" gives
        // Pics.png and each share writes over that same file.
        this.fileName = this.folderName;
    }

    /**
     * To start the task
     */

    public void start(Bitmap bitmap, String taskCode) {

        try {
            this.bitmap = bitmap;
            this.taskCode = taskCode;
            // ImageSetTask reads the bitmap from this object's field when its background step
            // runs, not from the argument passed here.
            if (this.bitmap != null) {
                if (this.taskCode.equalsIgnoreCase("3")) {
                    new ImageSetTask(this).execute("3");
                } else {
                    new ImageSetTask(this).execute(this.taskCode);
                }
            } else {
                ImageToaster.show(activity, "ImageSet else imageSetTask ");
            }

        } catch (Exception e) {
            // A null taskCode throws at equalsIgnoreCase and ends up here, which shows the generic
            // error toast and starts no task.
            ImageToaster.show(activity, R.string.error_went_wrong);
        }
    }


    //saving image
    String saveImage(Bitmap image) {

        File dirImages = null;
        try {
            if (image != null) {
                String state = Environment.getExternalStorageState();
                if (state.contains(Environment.MEDIA_MOUNTED)) {
                    //for sdcard
                    dirImages = new File(Environment.getExternalStorageDirectory() + "/" + folderName);
                } else {
                    dirImages = new File(Environment.getExternalStorageDirectory() + "/" + folderName);
                }

                // A directory that already exists counts as success. If mkdirs fails, nothing is
                // written and the method returns "false".
                boolean success = true;
                if (!dirImages.exists()) {
                    success = dirImages.mkdirs();
                }
                if (success) {
                    Calendar calendar = Calendar.getInstance();
                    // The name comes from the current time in milliseconds, as in
                    // Image_<millis>.png, so two saves within the same millisecond write to one
                    // file.
                    File imageFile = new File(dirImages.getAbsolutePath() + File.separator + "Image_" + calendar.getTimeInMillis() + ".png");
                    imageFile.createNewFile();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    image.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                        fos.write(bos.toByteArray());
                    }
                    ContentValues values = new ContentValues();

                    // Adds a MediaStore row that points at the file's path, so apps that query
                    // MediaStore can list the new image.
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    values.put(MediaStore.MediaColumns.DATA, imageFile.getAbsolutePath());

                    activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    return "true";
                }
            }
        } catch (java.lang.OutOfMemoryError oom) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. The toast
            // goes through showToast because this method runs off the UI thread.
            oom.printStackTrace();
            showToast(R.string.error_space);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "false";

    }

    //share image
    final String shareImage(Bitmap image) {
        try {
            if (image != null) {

                File cache = activity.getExternalCacheDir();
                String name = fileName + ".png";
                File sharefile = new File(cache, name);
                try (FileOutputStream out = new FileOutputStream(sharefile)) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                }

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + sharefile));
                activity.startActivity(Intent.createChooser(shareIntent, "Share photo"));
            } else {
                return "false";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "false";
        }
        // "true" only means the chooser was launched, not that the user shared anything.
        return "true";
    }


    //to set as wallpaper
    final String setWallpaper(Bitmap image) {
        try {
            if (image != null) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
                wallpaperManager.setBitmap(image);
            } else {
                return "false";
            }
        } catch (IOException e) {
            // Only IOException is caught here. Other exceptions reach ImageSetTask.runTask, which
            // records "false".
            e.printStackTrace();
            return "false";
        }
        return "true";
    }

    //show dialog to set wallpaper
    private void showWallpaperDialog() {
        // Yes runs the wallpaper task on the stored bitmap, while Cancel or the back key closes
        // the question.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("Do you want to set this image as a wallpaper?");
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton("Yes", new YesClickListener(this));
        alertDialog.setNegativeButton("Cancel", new CancelClickListener(this));
        alertDialog.create().show();
    }

    /**
     * Must run on the UI thread, as it does from onPostExecute. It shows a title-less dialog with
     * the text and icon and fades it in. FadeInListener then fades it out, and FadeOutListener
     * dismisses it, so the message closes without any user input.
     */
    void showMessageDialog(String msgValue, int iconResId) {
        final Dialog dialog = new Dialog(activity, R.style.CustomtransparentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.dlg_imageset_msg, null, false);
        TextView txtMsg = (TextView) dialogView.findViewById(R.id.txtTitleDlg);
        ImageView imgIcon = (ImageView) dialogView.findViewById(R.id.imgIconDlg);
        txtMsg.setText(msgValue);
        imgIcon.setBackgroundResource(iconResId);
        // A tap outside can close the dialog before the fades finish, and DismissRunnable's
        // isShowing check covers this case.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.show();
        fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadein_lib);
        fadeOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout_lib);
        dialogView.startAnimation(fadeInAnimation);
        fadeInAnimation.setAnimationListener(new FadeInListener(this, dialog
        ));
    }

    /**
     * Posts to the UI thread so that callers on the background thread, such as saveImage, can show
     * a toast.
     */
    void showToast(final int msg) {
        activity.runOnUiThread(new ShowToastRunnable(this, msg));
    }


}
