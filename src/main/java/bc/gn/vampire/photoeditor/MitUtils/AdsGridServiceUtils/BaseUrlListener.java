package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

/**
 * Stores the raw response on the owner and does no parsing.
 */
class BaseUrlListener implements com.android.volley.ab<String> {
    final ExitAdsDialog owner;

    BaseUrlListener(ExitAdsDialog exitadsdialog) {
        owner = exitadsdialog;
    }

    @Override
    public void a(String response) {
        owner.serverResponse = response;
    }
}
