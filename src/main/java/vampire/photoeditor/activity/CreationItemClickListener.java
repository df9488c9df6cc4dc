/*
 * Handles a tap on a creation thumbnail. Outside selection mode it opens CreationViewActivity at
 * the tapped position. In selection mode it toggles that item through the activity.
 */
package vampire.photoeditor.activity;

import android.content.Intent;
import android.view.View;

class CreationItemClickListener implements View.OnClickListener {
    final CreationViewHolder holder;
    final CreationAdapter adapter;

    CreationItemClickListener(CreationAdapter creationAdapter, CreationViewHolder holder) {
        adapter = creationAdapter;
        this.holder = holder;
    }

    public void onClick(View v) {

        try {
            if (!adapter.activity.selectionMode) {
                Intent i = new Intent(adapter.activity.getApplicationContext(), CreationViewActivity.class);
                // Passes the activity's own path array, while the size comes from the adapter
                // list. The viewer receives both counts as they stand when the tap happens.
                i.putExtra("filepath", adapter.activity.filePaths);
                i.putExtra("size", adapter.paths.size());
                i.putExtra("position", holder.getAdapterPosition());
                adapter.activity.startActivity(i);
            } else {
                // The position is looked up from the clicked view through the RecyclerView instead
                // of from the holder.
                int pos = adapter.activity.recyclerView.getChildAdapterPosition(v);
                adapter.activity.updateSelection(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
