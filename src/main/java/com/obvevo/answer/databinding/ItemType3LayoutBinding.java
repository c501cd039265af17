/*
 * Abstract binding for item_type3_layout that exposes a divider and two report TextViews, and
 * holds a nullable DetailBean as its bindable variable. Subclasses implement setData to store the
 * bean and schedule a rebind, and getData returns the stored bean unchanged. Each inflate overload
 * without a component passes DataBindingUtil's default component on to a deprecated twin that
 * calls inflateInternal with the layout id. bind instead attaches to a root view already inflated
 * from that layout and casts the result to this type.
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
import com.obvevo.answer.ui.detail.DetailBean;

public abstract class ItemType3LayoutBinding extends ViewDataBinding {
  /**
   * The view fields are set once in the constructor from the views the runtime matched in the
   * layout and never change afterwards.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView reportDescription;

  @NonNull
  public final TextView reportText;

  /**
   * Null until setData stores a bean; getData returns it as is.
   */
  @Bindable
  protected DetailBean mData;

  /**
   * Views arrive in the order the subclass reads them from its bindings array, so this parameter
   * order and those indexes must change together.
   */
  protected ItemType3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView reportDescription, TextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.reportDescription = reportDescription;
    this.reportText = reportText;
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
  public static ItemType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true the inflated layout is
    // also added to it.
    return ViewDataBinding.<ItemType3LayoutBinding>inflateInternal(inflater, R.layout.item_type3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemType3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root has no layout params until it is added somewhere.
    return ViewDataBinding.<ItemType3LayoutBinding>inflateInternal(inflater, R.layout.item_type3_layout, null, false, component);
  }

  public static ItemType3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemType3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_type3_layout.
    return (ItemType3LayoutBinding)bind(component, view, R.layout.item_type3_layout);
  }
}
