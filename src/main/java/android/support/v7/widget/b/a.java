package android.support.v7.widget.b;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;

// Forwards list update callbacks to the adapter.
public abstract class a<T2> extends SortedList.Callback<T2> {
    final RecyclerView.Adapter a;

    /**
     * The adapter is stored and never replaced, so every callback goes to the same instance for
     * this object's lifetime.
     */
    public a(RecyclerView.Adapter adapter) {
        this.a = adapter;
    }

    @Override
    public void onInserted(int i, int i2) {
        this.a.notifyItemRangeInserted(i, i2);
    }

    @Override
    public void onRemoved(int i, int i2) {
        this.a.notifyItemRangeRemoved(i, i2);
    }

    @Override
    public void onMoved(int i, int i2) {
        this.a.notifyItemMoved(i, i2);
    }

    @Override
    public void onChanged(int i, int i2) {
        this.a.notifyItemRangeChanged(i, i2);
    }

    @Override
    public void onChanged(int i, int i2, Object obj) {
        this.a.notifyItemRangeChanged(i, i2, obj);
    }
}
