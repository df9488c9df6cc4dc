package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

/**
 * Failures are dropped, so a failed request leaves the owner unchanged.
 */
class IgnoreErrorListener implements com.android.volley.aa {
    final ExitAdsDialog owner;

    IgnoreErrorListener(ExitAdsDialog exitadsdialog) {
        owner = exitadsdialog;
    }

    @Override
    public void a(com.android.volley.ag error) {
    }
}
