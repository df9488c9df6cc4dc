/*
 * Grid adapter for the sticker picker. Each cell shows the drawable resource stored at its
 * position, and the cell at the activity's selectedIndex gets the selector background.
 */
package vampire.photoeditor.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import vampire.photoeditor.R;

public class SmileyAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater = null;
    ImageView smileyView;
    Integer[] smileys;

    final SmileyActivity activity;

    SmileyAdapter(SmileyActivity smileyActivity, Context context, Integer[] smileys) {
        activity = smileyActivity;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.smileys = smileys;
    }

    public int getCount() {
        return smileys.length;
    }

    public Object getItem(int position) {
        // No item objects are exposed; callers work with the position instead.
        return null;
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (inflater == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Reuses recycled cells and inflates a new one only when none is offered.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_smiley_row, null);
        }
        // Both branches set background and selected state, so a reused cell never carries over the
        // previous highlight.
        if (activity.selectedIndex!=position) {
            convertView.setBackgroundColor(Color.TRANSPARENT);
            convertView.setSelected(false);
        } else {
            convertView.setBackgroundResource(R.drawable.smiley_selector);
            convertView.setSelected(true);
        }

        // smileyView is overwritten on every call and refers only to the cell that was bound last.
        smileyView = (ImageView) convertView.findViewById(R.id.img_gridsmiley);
        com.bumptech.glide.Glide.with(context).load(smileys[position]).fitCenter().into(smileyView);
        return convertView;
    }
}
