/*
 * Wraps the icon image and title of the adapter_grad_view_layout resource in one holder, so
 * callers reach them without lookups. Each inflate overload funnels into the four-argument form or
 * its parentless twin and fills in DataBindingUtil's default component when none is given. bind
 * wraps an existing root instead of inflating.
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

public abstract class AdapterGradViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView title;

  /**
   * Both views must come from the same inflated tree as the root. The base class receives the root
   * and the field count unchanged.
   */
  protected AdapterGradViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.title = title;
  }

  @NonNull
  public static AdapterGradViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so behaviour is that of the deprecated overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGradViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGradViewLayoutBinding>inflateInternal(inflater, R.layout.adapter_grad_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGradViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGradViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout parameters from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<AdapterGradViewLayoutBinding>inflateInternal(inflater, R.layout.adapter_grad_view_layout, null, false, component);
  }

  public static AdapterGradViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGradViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared result type to this class; the view must be the root of an
    // adapter_grad_view_layout inflation.
    return (AdapterGradViewLayoutBinding)bind(component, view, R.layout.adapter_grad_view_layout);
  }
}
