package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

/**
 * The position i must index the owner's ads list, so the adapter has to be backed by that same
 * list.
 */
class AdsItemClickListener implements AdapterView.OnItemClickListener {
    final ExitAdsDialog owner;

    AdsItemClickListener(ExitAdsDialog exitadsdialog) {
        owner = exitadsdialog;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        String pack = ((AdsItem) owner.ads.get(i)).getPackageName();
        // The click is reported before the app is opened.
        owner.updateClickCount(pack);
        vampire.photoeditor.MitUtils.AppLinkUtils.openApp(owner.activity, pack);
    }
}
