/*
 * Holds the views of one fragment_home_list_item row (a delete icon, two GlideImageView images and
 * four text views) together with two bindable variables: a ListItem and a HomeViewModel. Callers
 * supply both through the abstract setters, and the getters only return the stored fields, which
 * are null until set. Creation uses the same inflate and bind helpers as the other holders, keyed
 * to R.layout.fragment_home_list_item.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;
import com.obvevo.answer.common.view.GlideImageView;
import com.obvevo.answer.ui.main.home.HomeViewModel;
import com.obvevo.answer.ui.main.home.ListItem;

public abstract class FragmentHomeListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final GlideImageView image;

  @NonNull
  public final GlideImageView imageAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable, so a change of this row's data can be announced under its BR id.
   */
  @Bindable
  protected ListItem mBean;

  /**
   * A second bindable variable, independent of mBean; each is set and read on its own.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Seven views are passed in and stored as they are. The root and field count go to the base
   * class unchanged.
   */
  protected FragmentHomeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, GlideImageView image, GlideImageView imageAvatar,
      TextView tvContent, TextView tvName, TextView tvScan, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
    this.imageAvatar = imageAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to an implementing class; getBean returns whatever that class stored in mBean.
   */
  public abstract void setBean(@Nullable ListItem bean);

  @Nullable
  public ListItem getBean() {
    return mBean;
  }

  /**
   * Likewise abstract; getViewModel returns the stored mViewModel, or null before it is set.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives the row root its layout parameters, and attachToRoot decides whether the
    // root is also added to it.
    return ViewDataBinding.<FragmentHomeListItemBinding>inflateInternal(inflater, R.layout.fragment_home_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until one adds it.
    return ViewDataBinding.<FragmentHomeListItemBinding>inflateInternal(inflater, R.layout.fragment_home_list_item, null, false, component);
  }

  public static FragmentHomeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home_list_item inflation for the cast to hold.
    return (FragmentHomeListItemBinding)bind(component, view, R.layout.fragment_home_list_item);
  }
}
