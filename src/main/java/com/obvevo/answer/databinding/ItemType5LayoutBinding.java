/*
 * Declares the six view fields and the DetailBean variable of the item_type5 row, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component fetches DataBindingUtil's default component and forwards to an overload that
 * calls inflateInternal or bind with R.layout.item_type5_layout. A concrete subclass fills the
 * fields through the protected constructor and implements setData.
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

public abstract class ItemType5LayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected DetailBean mData;

  /**
   * The subclass passes 0 local fields here because the bean itself is not observed for changes.
   */
  protected ItemType5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRecyclerView, View divider, View divider2, GlideImageView ivAvatar,
      TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the bean, sets a dirty bit and requests a rebind. getData therefore
   * returns whatever was passed last, including null.
   */
  public abstract void setData(@Nullable DetailBean data);

  @Nullable
  public DetailBean getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters for the row.
   */
  @NonNull
  public static ItemType5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type5_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemType5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemType5LayoutBinding>inflateInternal(inflater, R.layout.item_type5_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated detached and its root layout attributes have no
   * parent to be resolved against.
   */
  @NonNull
  public static ItemType5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type5_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemType5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemType5LayoutBinding>inflateInternal(inflater, R.layout.item_type5_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_type5_layout, because bind looks up the binding
   * by that layout id.
   */
  public static ItemType5LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemType5LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemType5LayoutBinding)bind(component, view, R.layout.item_type5_layout);
  }
}
