/*
 * Closes the message dialog it reaches through FadeOutListener and FadeInListener. The isShowing
 * check skips the dismiss when an outside tap has already closed the dialog.
 */
package com.cyrarix.imagetasklib.imageset;

class DismissRunnable implements Runnable {

    final FadeOutListener fadeOutListener;

    DismissRunnable(final FadeOutListener fadeOutListener) {
        this.fadeOutListener = fadeOutListener;
    }


    @Override
    public void run() {
        if (fadeOutListener.fadeInListener.dialog.isShowing()) {
            fadeOutListener.fadeInListener.dialog.dismiss();
        }
    }
}
