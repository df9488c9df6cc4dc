/*
 * Interstitial-ad callbacks for the editor. Closing the ad opens FinalActivity and requests the
 * next interstitial.
 */
package vampire.photoeditor.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class EditAdListener extends AdListener {
    final EditActivity activity;

    EditAdListener(EditActivity editActivity) {
        activity = editActivity;
    }

    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(activity.getApplicationContext(), FinalActivity.class);
        activity.startActivity(i);
        // EditSaveConfirmListener shows this ad and skips opening FinalActivity, so the result
        // screen opens from here instead.
        activity.loadInterstitialAd();
    }
}
