/*
 * Waits for the message dialog's fade-out to end, then posts a DismissRunnable that closes the
 * dialog held by the linked FadeInListener.
 */
package com.cyrarix.imagetasklib.imageset;

import android.os.Handler;
import android.view.animation.Animation;

class FadeOutListener implements Animation.AnimationListener {

    final FadeInListener fadeInListener;


    FadeOutListener(FadeInListener fadeInListener) {
        this.fadeInListener = fadeInListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {


    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A Handler made without arguments posts to the current thread's Looper. With the 10 ms
        // delay, the dismiss runs after this animation callback has returned.
        new Handler().postDelayed(new DismissRunnable(this), 10);
    }


    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
