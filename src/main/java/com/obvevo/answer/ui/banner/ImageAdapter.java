/*
 * Starts with an empty list handed to the banner library's adapter; for each page it inflates the
 * banner row, then binds the title and loads the picture URL with Glide.
 */
package com.obvevo.answer.ui.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obvevo.answer.databinding.AdapterBannerViewLayoutBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

/**
 * The banner's pages: a question's picture with its title.
 */
public class ImageAdapter extends BannerAdapter<BannerData, ImageAdapter.BannerViewHolder> {

    public ImageAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(AdapterBannerViewLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
        holder.binding.title.setText(data.getTitle());
        // Glide is tied to the row's view, and a new load into the same image view replaces its
        // earlier request; position and size are not used.
        Glide.with(holder.itemView).load(data.getImage()).into(holder.binding.image);
    }

    static class BannerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        final AdapterBannerViewLayoutBinding binding;

        BannerViewHolder(AdapterBannerViewLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
