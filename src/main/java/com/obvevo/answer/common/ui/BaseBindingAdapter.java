/*
 * Maps list index i to adapter position i + 1, with position 0 kept for the header. A callback
 * registered in the constructor turns each change to items into the matching notify call, shifted
 * by that one row. Subclasses supply both layout ids and fill each item row in onBindItem. Neither
 * view holder keeps its binding; onBindViewHolder gets it back from the row's root view.
 */
package com.obvevo.answer.common.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One header row (position 0) and a row per item, each inflated through DataBindingUtil. The
 * items notify this adapter themselves when they are changed in place.
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    protected Context mContext;
    /**
     * Changes made to this list reach the callback below, so callers don't need to notify the
     * adapter themselves.
     */
    public final ObservableArrayList<M> items = new ObservableArrayList<>();

    public BaseBindingAdapter(Context context) {
        mContext = context;
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<M>>() {
            @Override
            public void onChanged(ObservableList<M> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<M> sender, int positionStart, int itemCount) {
                // Shifted by one for the header: inserting 3 items at index 0 notifies adapter
                // positions 1 to 3.
                notifyItemRangeChanged(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<M> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + 1, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<M> sender, int fromPosition, int toPosition, int itemCount) {
                // A move is answered with a full refresh rather than shifted positions.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<M> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + 1, itemCount);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, even when items is empty.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The header is counted too, so an empty list still shows one row.
        return items.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HEADER) {
            // The header's binding is not kept. Its root is wrapped in a HeaderViewHolder, which
            // onBindViewHolder skips.
            ViewDataBinding header = DataBindingUtil.inflate(inflater, getHeaderViewLayoutResId(), parent, false);
            return new HeaderViewHolder(header.getRoot());
        }
        // The item binding is not stored in the holder. onBindViewHolder recovers it from the root
        // view with DataBindingUtil.getBinding.
        B binding = DataBindingUtil.inflate(inflater, getLayoutResId(), parent, false);
        return new BindingViewHolder(binding.getRoot());
    }

    /**
     * Item rows get their item and its index in items (the header is not counted).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            return;
        }
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position - 1), position - 1);
        // Runs the bindings now, so the row shows the new values before it is laid out rather than
        // a frame later.
        binding.executePendingBindings();
    }

    protected abstract int getLayoutResId();

    protected abstract int getHeaderViewLayoutResId();

    /**
     * position is the index in items, which is already one less than the adapter position.
     */
    protected abstract void onBindItem(B binding, M item, int position);

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {
        BindingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
