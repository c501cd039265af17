/*
 * Abstract binding for item_hot_rec_layout that exposes its background ImageView and two TextViews
 * as public final fields and declares no data variable, so callers fill the views directly. The
 * inflate overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins. Those twins call inflateInternal with the layout id, while bind attaches to a
 * root view already inflated from that layout.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;

public abstract class ItemHotRecLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views the runtime matched in the
   * layout and stays fixed for the binding's life.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvHotDesc;

  @NonNull
  public final TextView tvHotName;

  /**
   * The view arguments are stored as given, with no checks.
   */
  protected ItemHotRecLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvHotDesc, TextView tvHotName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvHotDesc = tvHotDesc;
    this.tvHotName = tvHotName;
  }

  @NonNull
  public static ItemHotRecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotRecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true the inflated layout is
    // also added to it.
    return ViewDataBinding.<ItemHotRecLayoutBinding>inflateInternal(inflater, R.layout.item_hot_rec_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotRecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotRecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root has no layout params until it is added somewhere.
    return ViewDataBinding.<ItemHotRecLayoutBinding>inflateInternal(inflater, R.layout.item_hot_rec_layout, null, false, component);
  }

  public static ItemHotRecLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotRecLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_hot_rec_layout.
    return (ItemHotRecLayoutBinding)bind(component, view, R.layout.item_hot_rec_layout);
  }
}
