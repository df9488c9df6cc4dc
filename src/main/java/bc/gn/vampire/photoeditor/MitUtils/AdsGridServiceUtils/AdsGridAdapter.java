/*
 * Binds AdsItem entries to grid rows, each showing an icon loaded through the shared ImageLoader
 * and an app name; a row is inflated once, then reused with its ViewHolder kept in the view's tag.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import vampire.photoeditor.R;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class AdsGridAdapter extends ArrayAdapter<AdsItem> {
    Context context;
    ArrayList<AdsItem> items = new ArrayList<>();
    private int layoutResId;




    public AdsGridAdapter(Context context, int layoutResourceId, ArrayList<AdsItem> items) {

        super(context, layoutResourceId,items);
        layoutResId = layoutResourceId;
        this.context=context;
        this.items = items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder = null;

        if(row == null)
        {
           // The context is cast to Activity, so the adapter must be built with an Activity
           // context.
           LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            holder = new ViewHolder(this);
            holder.icon = (NetworkImageView )row.findViewById(R.id.appicon);
            holder.title = (TextView)row.findViewById(R.id.txt_grid_appname);
            // Selecting the title lets it scroll as a marquee when the layout gives it that
            // ellipsizing.
            holder.title.setSelected(true);
            row.setTag(holder);
        }
        else
        {
            // A recycled row already carries its holder, so the findViewById lookups are not
            // repeated.
            holder = (ViewHolder)row.getTag();
        }

        AdsItem item= items.get(position);
        com.android.volley.toolbox.ImageLoader imageLoader = AppController.getInstance().getImageLoader();
        Log.e("TAG", "url"+item.getIconUrl());
        // Setting the URL on every bind makes a reused row load this item's icon instead of the
        // previous item's.
        holder.icon.setImageUrl(item.getIconUrl(),imageLoader);
        holder.title.setText(item.getAppName());
        return row;
    }

    }
