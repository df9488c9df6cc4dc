/*
 * Interstitial-ad callbacks for the image viewer. When the ad is closed, the viewer finishes and
 * the next interstitial is requested.
 */
package vampire.photoeditor.activity;

import com.google.android.gms.ads.AdListener;

class CreationViewAdListener extends AdListener {
    final CreationViewActivity activity;

    CreationViewAdListener(CreationViewActivity creationViewActivity) {
        activity = creationViewActivity;

    }

    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        activity.finish();
        activity.loadInterstitialAd();
    }

}
