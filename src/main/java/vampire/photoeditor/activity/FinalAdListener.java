/*
 * Ad callbacks for the final screen, tied to the activity passed in; onAdLoaded does nothing, so
 * only a close reaches the activity.
 */
package vampire.photoeditor.activity;

import com.google.android.gms.ads.AdListener;

class FinalAdListener extends AdListener {
    final FinalActivity activity;

    FinalAdListener(FinalActivity finalActivity) {
        activity = finalActivity;
    }

    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        // Closing the ad preloads the next interstitial.
        activity.loadInterstitialAd();
    }
}
