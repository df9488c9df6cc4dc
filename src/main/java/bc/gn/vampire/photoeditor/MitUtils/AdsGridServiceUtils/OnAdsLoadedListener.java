/*
 * Callback that AdsGridManager calls with a non-empty ad list after a successful parse.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface OnAdsLoadedListener
{
    public void onAdsLoaded(final ArrayList<AdsItem> ads);
}
