/*
 * Answers the Cancel button of the wallpaper question built in ImageSet.showWallpaperDialog by
 * cancelling that dialog, and starts no task.
 */
package com.cyrarix.imagetasklib.imageset;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ImageSet imageSet;

    CancelClickListener(ImageSet imageSet) {
        this.imageSet = imageSet;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
