package vampire.photoeditor.activity;

import android.support.v7.widget.en;
import android.support.v7.widget.fy;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import vampire.photoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter for saved creations; selection is kept by position in a sparse array.
 */
public class CreationAdapter extends en {

    final CreationActivity activity;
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
        // Activated state mirrors the selection so selected rows are highlighted on rebind.
        holder.a.setActivated(selected.get(position, false));
        String path = new File(paths.get(position)).getAbsolutePath();
        // Loads from a file URI, showing a placeholder preview until the image arrives.
        com.bumptech.glide.n.c(activity.getApplicationContext()).a("file://" + path).d().f().d(R.drawable.preview_creation).a(holder.thumbnail);
        holder.a.setOnClickListener(new CreationItemClickListener(this, holder));
        holder.a.setOnLongClickListener(new CreationItemLongClickListener(this));
    }

    void addPath(String p) {
        paths.add(p);
    }

    void clearPaths() {
        paths.clear();
    }

    /**
     * Notifies only the removed row, so the list animates; selection keys are not shifted.
     */
    public void removePath(int index) {
        paths.remove(index);
        f(index);
    }

    public int a() {
        return paths.size();
    }


    private SparseBooleanArray selected = new SparseBooleanArray();

    /**
     * Toggles a position and redraws only that row; deselected entries are deleted so
     * getSelectedCount stays accurate.
     */
    public void toggleSelection(int pos) {

        if (selected.get(pos, false)) {
            selected.delete(pos);
        } else {
            selected.put(pos, true);
        }
        d(pos);
    }

    public void clearSelection() {
        selected.clear();
        f();
    }


    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Returns keys in ascending order, as SparseBooleanArray keeps them sorted.
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> items = new ArrayList(selected.size());
        for (int i = 0; i < selected.size(); i++) {
            items.add(selected.keyAt(i));
        }
        return items;
    }

    @Override
    public void a(fy arg0, int arg1) {
        bindRow((CreationViewHolder) arg0, arg1);
    }

    @Override
    public fy b(ViewGroup arg0, int arg1) {
        return createRow(arg0, arg1);
    }


}
