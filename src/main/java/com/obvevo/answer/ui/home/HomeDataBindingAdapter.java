/*
 * Drives a RecyclerView whose header row holds a banner carousel and a five-column category grid,
 * and whose list rows show ListItem data. The grid and banner adapters are created once in the
 * constructor and fed through setHeaderList and setBannerList. Because of this, header data can
 * arrive before or after the header view is bound. Banner taps and row taps open WebActivity with
 * a url extra built from the tapped item's id. A row's delete button asks for confirmation through
 * ConfirmDialog and only then removes the item.
 */
package com.obvevo.answer.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevo.answer.R;
import com.obvevo.answer.common.ui.BaseBindingAdapter;
import com.obvevo.answer.databinding.FragmentHomeBannerLayoutBinding;
import com.obvevo.answer.databinding.FragmentHomeListItemBinding;
import com.obvevo.answer.ui.webview.WebActivity;
import com.obvevo.answer.ui.banner.BannerData;
import com.obvevo.answer.ui.banner.CategoryData;
import com.obvevo.answer.ui.banner.GridAdapter;
import com.obvevo.answer.ui.banner.ImageAdapter;
import com.obvevo.answer.ui.main.home.dialog.ConfirmDialog;
import com.obvevo.answer.ui.main.home.ListItem;

import java.util.List;

public class HomeDataBindingAdapter extends BaseBindingAdapter<ListItem, FragmentHomeListItemBinding> {

    /**
     * Held by this adapter rather than by the header view, so setHeaderList and setBannerList can
     * update data whether or not the header is currently on screen.
     */
    GridAdapter gridAdapter;
    ImageAdapter imageAdapter;
    LifecycleOwner owner;

    public HomeDataBindingAdapter(Context context, LifecycleOwner owner) {
        super(context);
        this.owner = owner;
        gridAdapter = new GridAdapter(mContext);
        imageAdapter = new ImageAdapter();
    }

    @Override
    protected int getHeaderViewLayoutResId() {
        return R.layout.fragment_home_banner_layout;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof HeaderViewHolder) {
            FragmentHomeBannerLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // A banner with no adapter marks a header view that has not been set up yet. The
            // layout manager, adapters, lifecycle observer and listener are therefore attached
            // once per view, not on every rebind.
            if (binding.banner.getAdapter() == null) {
                binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                binding.recyclerView.setAdapter(gridAdapter);

                binding.banner
                        .setAdapter(imageAdapter)
                        .addBannerLifecycleObserver(owner)
                        .setOnBannerListener((data, bannerPosition) -> {
                            Intent intent = new Intent(mContext, WebActivity.class);
                            intent.putExtra("url", "https://m.answers.example/resultpage?id=" + ((BannerData) data).getId());
                            mContext.startActivity(intent);
                        });
            }
        }
    }

    @Override
    protected void onBindItem(FragmentHomeListItemBinding binding, ListItem bean, int position) {
        binding.setBean(bean);
        binding.getRoot().setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("url", "https://www.answers.example/resultpage?id=" + bean.getId());
            mContext.startActivity(intent);
        });

        binding.delete.setOnClickListener(v -> {
            ConfirmDialog dialog = new ConfirmDialog(v.getContext(), bean.getAuthor());
            dialog.setOnResultClick(() -> {
                // Removes by the position captured when this row was bound, then redraws the whole
                // list.
                items.remove(position);
                notifyDataSetChanged();
            });
            dialog.show();
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_list_item;
    }

    public void setHeaderList(List<CategoryData> category) {
        gridAdapter.setList(category);
    }

    public void setBannerList(List<BannerData> questions) {
        imageAdapter.setDatas(questions);
    }
}
