/*
 * Backs the grid of saved creations with a list of file paths and a set of selected positions.
 * ScanFilesTask fills the path list, and bindRow shows each path as a thumbnail. The click
 * listeners attached in bindRow either open the viewer or change the selection through the
 * activity. The selection is stored by adapter position, so positions and paths are linked only by
 * index.
 */
package vampire.photoeditor.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vampire.photoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationAdapter extends RecyclerView.Adapter<CreationViewHolder> {

    final CreationActivity activity;
    /**
     * Absolute file paths in display order. The row count and the viewer's "size" extra both come
     * from this list.
     */
    List<String> paths = new ArrayList<>();

    public CreationAdapter(CreationActivity activity) {
        this.activity = activity;
    }

    public CreationViewHolder createRow(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.creation_row, parent, false);
        return new CreationViewHolder(this, view);
    }

    public void bindRow(CreationViewHolder holder, int position) {
        // Marks the row as activated when its position is in the selection set. Setting this on
        // every bind also clears a stale highlight from a recycled view.
        holder.itemView.setActivated(selected.get(position, false));
        String path = new File(paths.get(position)).getAbsolutePath();
        com.bumptech.glide.Glide.with(activity.getApplicationContext()).load("file://" + path).asBitmap().centerCrop().placeholder(R.drawable.preview_creation).into(holder.thumbnail);
        // New listeners are made on every bind. The click listener holds this holder so it can
        // read the current adapter position when it is clicked.
        holder.itemView.setOnClickListener(new CreationItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new CreationItemLongClickListener(this));
    }

    void addPath(String path) {
        paths.add(path);
    }

    void clearPaths() {
        paths.clear();
    }

    /**
     * Notifies only the removed slot. The selection keys are left as they are.
     */
    public void removePath(int index) {
        paths.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }


    /**
     * Positions whose key is present are selected. Only true is ever stored, so the size equals
     * the number of selected rows.
     */
    private SparseBooleanArray selected = new SparseBooleanArray();

    /**
     * Flips a single position, for example 2 goes from absent to true and back to absent, and then
     * rebinds just that row so its activated state follows.
     */
    public void toggleSelection(int pos) {

        if (selected.get(pos, false)) {
            selected.delete(pos);
        } else {
            selected.put(pos, true);
        }
        notifyItemChanged(pos);
    }

    /**
     * Rebinds every row, because any row may have been highlighted.
     */
    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }


    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Keys come out in ascending order. For example, selecting 4 and then 1 returns [1, 4].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> items = new ArrayList<>(selected.size());
        for (int i = 0; i < selected.size(); i++) {
            items.add(selected.keyAt(i));
        }
        return items;
    }

    @Override
    public void onBindViewHolder(CreationViewHolder holder, int position) {
        bindRow(holder, position);
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRow(parent, viewType);
    }


}
