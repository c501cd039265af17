package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevo.answer.R;

/**
 * Typed holder for item_type4_layout's divider, rvHotRec and tvHotTitle. It declares no bindable
 * variable, so it carries no data of its own.
 */
public abstract class ItemType4LayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvHotRec;

  @NonNull
  public final TextView tvHotTitle;

  protected ItemType4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvHotRec, TextView tvHotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvHotRec = rvHotRec;
    this.tvHotTitle = tvHotTitle;
  }

  @NonNull
  public static ItemType4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type4_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemType4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for item_type4_layout. With attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<ItemType4LayoutBinding>inflateInternal(inflater, R.layout.item_type4_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemType4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type4_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemType4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ItemType4LayoutBinding>inflateInternal(inflater, R.layout.item_type4_layout, null, false, component);
  }

  /**
   * The view must come from item_type4_layout. Binding a view from another layout does not yield
   * this type.
   */
  public static ItemType4LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemType4LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id ties the lookup to this binding class.
    return (ItemType4LayoutBinding)bind(component, view, R.layout.item_type4_layout);
  }
}
