/*
 * Abstract binding for item_type1_layout that exposes a divider, a GlideImageView avatar and four
 * TextViews, and holds a nullable DetailBean as its one bindable variable. The subclass implements
 * setData to store the bean and schedule a refresh of the views from its fields. getData only
 * returns what was last stored. The static inflate and bind overloads resolve to inflateInternal
 * or bind with the layout id, using DataBindingUtil's default component when none is given.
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

import com.obvevo.answer.R;
import com.obvevo.answer.common.view.GlideImageView;
import com.obvevo.answer.ui.detail.DetailBean;

public abstract class ItemType1LayoutBinding extends ViewDataBinding {
  /**
   * Exposed for direct use only; no DetailBean value is bound to it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setData runs; with a null bean every bound text is cleared.
   */
  @Bindable
  protected DetailBean mData;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array, so this parameter
   * order and those indexes must change together.
   */
  protected ItemType1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, GlideImageView ivAvatar, TextView tvDesc, TextView tvTitle, TextView tvUserDesc,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserDesc = tvUserDesc;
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
  public static ItemType1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemType1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true the inflated layout is
    // also added to it.
    return ViewDataBinding.<ItemType1LayoutBinding>inflateInternal(inflater, R.layout.item_type1_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemType1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemType1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root has no layout params until it is added somewhere.
    return ViewDataBinding.<ItemType1LayoutBinding>inflateInternal(inflater, R.layout.item_type1_layout, null, false, component);
  }

  public static ItemType1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemType1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_type1_layout.
    return (ItemType1LayoutBinding)bind(component, view, R.layout.item_type1_layout);
  }
}
