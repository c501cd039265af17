/*
 * Binds the home question list: one header view holds a five-column category grid and an image
 * banner, and every other row is bound to a ListItem. The grid and banner adapters are created
 * once in the constructor and shared, so setHeaderList and setBannerList can push data into them
 * before or after the header view is bound. Tapping a row or a banner image opens DetailActivity
 * by id. Tapping the author name opens WebActivity on the author page, and delete asks a
 * ConfirmDialog before removing the item.
 */
package com.obvevo.answer.ui.main.home;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevo.answer.R;
import com.obvevo.answer.common.net.RetrofitUtils;
import com.obvevo.answer.common.ui.BaseBindingAdapter;
import com.obvevo.answer.databinding.FragmentHomeBannerLayoutBinding;
import com.obvevo.answer.databinding.FragmentHomeListItemBinding;
import com.obvevo.answer.ui.banner.BannerData;
import com.obvevo.answer.ui.banner.CategoryData;
import com.obvevo.answer.ui.banner.GridAdapter;
import com.obvevo.answer.ui.banner.ImageAdapter;
import com.obvevo.answer.ui.detail.DetailActivity;
import com.obvevo.answer.ui.main.home.dialog.ConfirmDialog;
import com.obvevo.answer.ui.webview.WebActivity;

import java.util.List;

/**
 * 问题列表
 */
public class HomeDataBindingAdapter extends BaseBindingAdapter<ListItem, FragmentHomeListItemBinding> {
    /**
     * These two adapters live as long as this adapter; the header view only attaches them, while
     * the setters below replace their data.
     */
    GridAdapter gridAdapter;
    ImageAdapter imageAdapter;
    /**
     * Handed to the banner so it follows this owner's lifecycle.
     */
    LifecycleOwner owner;

    public HomeDataBindingAdapter(Context context, LifecycleOwner owner) {
        super(context);
        this.owner = owner;
        gridAdapter = new GridAdapter(mContext);
        imageAdapter = new ImageAdapter();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first; only header holders get the extra setup below.
        super.onBindViewHolder(holder, position);
        if (holder instanceof HeaderViewHolder) {
            //头部的列表
            FragmentHomeBannerLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // A null banner adapter marks a header view that has not been set up yet, so rebinding
            // the same view does not attach the adapters or add a lifecycle observer a second
            // time.
            if (binding.banner.getAdapter() == null) {
                // Five categories per row in the header grid.
                binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                binding.recyclerView.setAdapter(gridAdapter);
                binding.banner.setAdapter(imageAdapter).addBannerLifecycleObserver(owner).setOnBannerListener((data, bannerPosition) -> {
                    // Banner items are cast to BannerData, so the banner's data must be BannerData
                    // objects, as setBannerList supplies.
                    mContext.startActivity(DetailActivity.Companion.getIntent(mContext, ((BannerData) data).getId()));
                });
            }
        }
    }

    @Override
    protected void onBindItem(FragmentHomeListItemBinding binding, ListItem bean, int position) {
        binding.setBean(bean);
        // Tapping anywhere on the row opens the detail screen for this item's id.
        binding.getRoot().setOnClickListener(v -> mContext.startActivity(DetailActivity.Companion.getIntent(mContext, bean.getId())));
        binding.delete.setOnClickListener(v -> {
            // The dialog is given the item's author name.
            ConfirmDialog confirmDialog = new ConfirmDialog(v.getContext(), bean.getAuthor());
            confirmDialog.setOnResultClick(() -> {
                // Removes the index captured when this row was bound. notifyDataSetChanged then
                // rebinds all rows, so new listeners capture the new positions.
                items.remove(position);
                notifyDataSetChanged();
            });
            confirmDialog.show();
        });
        //作者页面
        binding.tvName.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WebActivity.class);
            // The author page address is built by releaseUrl with user_id appended as is, then
            // passed under the "url" extra key.
            intent.putExtra("url", RetrofitUtils.Companion.getInstance().releaseUrl("home/data/author?user_id="+bean.getUser_id()));
            mContext.startActivity(intent);
        });
    }

    @Override
    protected int getHeaderViewLayoutResId() {
        // Layout inflated for header holders, the ones handled in onBindViewHolder above.
        return R.layout.fragment_home_banner_layout;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_list_item;
    }

    /**
     * Forwards categories to the shared grid adapter used by the header.
     */
    public void setHeaderList(List<CategoryData> category) {
        gridAdapter.setList(category);
    }

    /**
     * Forwards banner entries to the shared image adapter; each one's id is what a banner tap
     * opens.
     */
    public void setBannerList(List<BannerData> questions) {
        imageAdapter.setDatas(questions);
    }
}
