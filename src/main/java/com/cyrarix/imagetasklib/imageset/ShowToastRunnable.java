/*
 * Shows a toast for the given string resource id on ImageSet's activity; ImageSet.showToast posts
 * it to the UI thread.
 */
package com.cyrarix.imagetasklib.imageset;

import com.cyrarix.imagetasklib.bitmaputils.ImageToaster;

class ShowToastRunnable implements Runnable {

    final int messageId;
    final ImageSet imageSet;

    ShowToastRunnable(ImageSet imageSet, final int messageId) {
        this.imageSet = imageSet;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        ImageToaster.show(imageSet.activity, messageId);
    }
}
