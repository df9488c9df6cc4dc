/*
 * Watches the fade-in of the message dialog built by ImageSet.showMessageDialog. When the fade-in
 * ends, it starts the fade-out, which later leads to the dialog being dismissed.
 */
package com.cyrarix.imagetasklib.imageset;

import android.app.Dialog;
import android.view.animation.Animation;

class FadeInListener implements Animation.AnimationListener {

    final ImageSet imageSet;
    /**
     * The dialog is kept here so that FadeOutListener and DismissRunnable can reach it through
     * this listener.
     */
    final Dialog dialog;

    FadeInListener(ImageSet imageSet, final Dialog dialog) {
        this.imageSet = imageSet;
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }


    @Override
    public void onAnimationEnd(Animation animation) {

        imageSet.dialogView.startAnimation(imageSet.fadeOutAnimation);
        imageSet.fadeOutAnimation.setAnimationListener(new FadeOutListener(this));

    }


    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
