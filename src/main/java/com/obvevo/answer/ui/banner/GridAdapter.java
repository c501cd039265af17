/*
 * Keeps its own copy of the categories; setList replaces it and redraws every cell, and each bind
 * sets a cell's title and loads its icon URL with Glide into the reused view holder.
 */
package com.obvevo.answer.ui.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvevo.answer.databinding.AdapterGradViewLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The category grid of the home header: an icon and a title a cell.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    private final Context mContext;
    private final List<CategoryData> list = new ArrayList<>();

    public GridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the entries, so later changes to the caller's list are not seen; null leaves the grid
     * empty.
     */
    public void setList(List<CategoryData> categories) {
        list.clear();
        if (categories != null) {
            list.addAll(categories);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new ViewHolder(AdapterGradViewLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryData data = list.get(position);
        holder.binding.title.setText(data.getTitle());
        // Glide is tied to the adapter's context, and loading into a reused image view replaces
        // that view's earlier request.
        Glide.with(mContext).load(data.getIcon()).into(holder.binding.imageIcon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterGradViewLayoutBinding binding;

        ViewHolder(AdapterGradViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
