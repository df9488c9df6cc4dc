/*
 * Caches one grid row's icon and title views so AdsGridAdapter can rebind a reused row without
 * looking them up again.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

class ViewHolder {
    final AdsGridAdapter adapter;
    ViewHolder(AdsGridAdapter adapter)
    {
        this.adapter = adapter;
    }


    NetworkImageView icon;
    TextView title;
}
