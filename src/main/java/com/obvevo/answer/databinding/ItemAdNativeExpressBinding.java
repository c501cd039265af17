/*
 * Abstract binding for item_ad_native_express, with one view, the FrameLayout ivItemExpress, and
 * no variables. The inflate overloads inflate that layout with or without a parent, and bind wraps
 * a view that is already inflated. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;

public abstract class ItemAdNativeExpressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ivItemExpress;

  protected ItemAdNativeExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivItemExpress) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies this view from its bindings array.
    this.ivItemExpress = ivItemExpress;
  }

  @NonNull
  public static ItemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_ad_native_express into root when attachToRoot is true.
    return ViewDataBinding.<ItemAdNativeExpressBinding>inflateInternal(inflater, R.layout.item_ad_native_express, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is left unattached.
    return ViewDataBinding.<ItemAdNativeExpressBinding>inflateInternal(inflater, R.layout.item_ad_native_express, null, false, component);
  }

  @NonNull
  public static ItemAdNativeExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdNativeExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_ad_native_express and casts the result to this type.
    return (ItemAdNativeExpressBinding)bind(component, view, R.layout.item_ad_native_express);
  }
}
