/*
 * Row holder for the creations grid. It looks up the thumbnail view once, at creation, so bindRow
 * can load images into it on every rebind.
 */
package vampire.photoeditor.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import vampire.photoeditor.R;

public class CreationViewHolder extends RecyclerView.ViewHolder {

    final CreationAdapter adapter;
    public ImageView thumbnail;

    public CreationViewHolder(CreationAdapter creationAdapter, View view) {
        super(view);
        adapter = creationAdapter;
        // Expects creation_row to contain img_rowgallery as an ImageView. Otherwise the cast
        // fails, or the field is null.
        thumbnail = (ImageView) view.findViewById(R.id.img_rowgallery);
    }
}
