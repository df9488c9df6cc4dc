package com.cyrarix.imagetasklib.imageset;

import android.content.DialogInterface;

/**
 * Starts the wallpaper task with code "3" when the user confirms, then closes the prompt.
 */
class YesClickListener implements DialogInterface.OnClickListener {
    final ImageSet imageSetTask;

    YesClickListener(ImageSet imageSetImageTask) {
        this.imageSetTask = imageSetImageTask;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        new ImageSetTask(imageSetTask).execute("3");
        dialogInterface.cancel();
    }
}
