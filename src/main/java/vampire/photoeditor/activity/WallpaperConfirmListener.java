package vampire.photoeditor.activity;

import android.content.DialogInterface;

/**
 * Sets the final picture as wallpaper, then closes the dialog.
 */
class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    final FinalActivity activity;

    WallpaperConfirmListener(FinalActivity finalActivity) {
        activity = finalActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.runImageTask("3");
        dialog.dismiss();
    }
}
