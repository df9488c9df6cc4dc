/*
 * Turns SortedList change events into RecyclerView.Adapter notifications, passing positions,
 * counts and payload unchanged to the matching notify method of the adapter given at construction.
 * Subclasses must still supply the list's comparison methods.
 */
package android.support.v7.widget.b;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;

// Forwards list update callbacks to the adapter.
public abstract class a<T2> extends SortedList.Callback<T2> {
    /**
     * Set once in the constructor and never reassigned; every callback notifies this same adapter.
     */
    final RecyclerView.Adapter adapter;

    public a(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        this.adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count) {
        this.adapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        this.adapter.notifyItemRangeChanged(position, count, payload);
    }
}
