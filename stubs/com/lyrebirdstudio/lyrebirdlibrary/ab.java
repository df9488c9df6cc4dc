package com.lyrebirdstudio.lyrebirdlibrary;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the effects library's effect strip adapter (no registry serves that library): one
 * square item per effect name, in the background colour given (the tapped one in the selected
 * colour); a tap tells the ac listener, then the progress listener, the effect's index.
 */
public class ab extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String[] effects;
    private final ac listener;
    private final int colorRes;
    private final int selectedColorRes;
    private final int itemSize;
    private ProgressListener progressListener;
    private int selected = -1;

    /**
     * The last flag is an option of the real strip that the stand-in does not have.
     */
    public ab(String[] effects, ac listener, int colorRes, int selectedColorRes, int itemSize,
            boolean flag) {
        this.effects = effects;
        this.listener = listener;
        this.colorRes = colorRes;
        this.selectedColorRes = selectedColorRes;
        this.itemSize = itemSize;
    }

    public void a(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView item = new TextView(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemSize));
        item.setGravity(Gravity.CENTER);
        item.setTextColor(0xFF212121);
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TextView item = (TextView) holder.itemView;
        item.setText(effects[position]);
        item.setBackgroundColor(ContextCompat.getColor(item.getContext(),
                position == selected ? selectedColorRes : colorRes));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (selected >= 0) {
                    notifyItemChanged(selected);
                }
                selected = index;
                notifyItemChanged(index);
                listener.a(index);
                if (progressListener != null) {
                    progressListener.onEffectApplied(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return effects.length;
    }
}
