package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

/**
 * The position must index the owner's ads list, so the adapter has to be backed by that same
 * list.
 */
class AdsItemClickListener implements AdapterView.OnItemClickListener {
    final ExitAdsDialog owner;

    AdsItemClickListener(ExitAdsDialog owner) {
        this.owner = owner;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String packageName = owner.ads.get(position).getPackageName();
        // The click is reported before the app is opened.
        owner.updateClickCount(packageName);
        vampire.photoeditor.MitUtils.AppLinkUtils.openStorePage(owner.activity, packageName);
    }
}
