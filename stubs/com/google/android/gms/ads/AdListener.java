package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener (the ad service is not rebuilt): the callbacks that the
 * app's listeners override.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
