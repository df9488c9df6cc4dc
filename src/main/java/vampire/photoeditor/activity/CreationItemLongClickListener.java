/*
 * Long-pressing a thumbnail switches the creations screen into selection mode, swaps the default
 * toolbar for the selection toolbar, and selects the pressed item.
 */
package vampire.photoeditor.activity;

import android.view.View;

class CreationItemLongClickListener implements View.OnLongClickListener {

    final CreationAdapter adapter;

    CreationItemLongClickListener(CreationAdapter creationAdapter) {
        adapter = creationAdapter;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.activity.selectionMode = true;
        adapter.activity.defaultToolbar.setVisibility(View.GONE);
        adapter.activity.selectionToolbar.setVisibility(View.VISIBLE);
        int pos = adapter.activity.recyclerView.getChildAdapterPosition(view);
        adapter.activity.updateSelection(pos);
        // Returning true consumes the long press, so the ordinary click listener does not fire as
        // well.
        return true;
    }
}
