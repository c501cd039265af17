/*
 * Abstract binding for item_type2_layout that exposes a nested RecyclerView, a GlideImageView
 * avatar and a user-name TextView, and holds a nullable DetailBean as its bindable variable. The
 * subclass implements setData to store the bean and schedule a view refresh, and getData returns
 * the stored value unchanged. The inflate overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, which call inflateInternal with the layout id; bind
 * attaches to a root already inflated from that layout.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevo.answer.R;
import com.obvevo.answer.common.view.GlideImageView;
import com.obvevo.answer.ui.detail.DetailBean;

public abstract class ItemType2LayoutBinding extends ViewDataBinding {
  /**
   * This binding sets nothing on the list, so any adapter or layout manager must come from the
   * caller.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setData runs; with a null bean the bound name and time texts are cleared.
   */
  @Bindable
  protected DetailBean mData;

  /**
   * Views arrive in the order the subclass reads them from its bindings array, so this parameter
   * order and those indexes must change together.
   */
  protected ItemType2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView, GlideImageView ivAvatar, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
  }

  /**
   * Implementations store the bean and request a rebind; the views update later, not within this
   * call.
   */
  public abstract void setData(@Nullable DetailBean Data);

  @Nullable
  public DetailBean getData() {
    return mData;
  }

  @NonNull
  public static ItemType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true the inflated layout is
    // also added to it.
    return ViewDataBinding.<ItemType2LayoutBinding>inflateInternal(inflater, R.layout.item_type2_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemType2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root has no layout params until it is added somewhere.
    return ViewDataBinding.<ItemType2LayoutBinding>inflateInternal(inflater, R.layout.item_type2_layout, null, false, component);
  }

  public static ItemType2LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemType2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_type2_layout.
    return (ItemType2LayoutBinding)bind(component, view, R.layout.item_type2_layout);
  }
}
