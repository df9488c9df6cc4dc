/*
 * On Yes in the wallpaper question, starts ImageSetTask with code "3" on ImageSet's stored bitmap,
 * then cancels the question dialog.
 */
package com.cyrarix.imagetasklib.imageset;

import android.content.DialogInterface;

class YesClickListener implements DialogInterface.OnClickListener {
    final ImageSet imageSet;

    YesClickListener(ImageSet imageSet) {
        this.imageSet = imageSet;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        new ImageSetTask(imageSet).execute("3");
        dialogInterface.cancel();
    }
}
