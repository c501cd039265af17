/*
 * Gives direct access to a Banner and a RecyclerView from the fragment_home_banner_layout
 * resource, with no bindable variables of its own. The overloads differ only in whether a parent
 * and a component are given. A missing component becomes DataBindingUtil's default, a missing
 * parent means a detached root, and bind wraps a tree that is already inflated.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevo.answer.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the two views located by the implementing class and passes the root and field count
   * through unchanged.
   */
  protected FragmentHomeBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the returned binding's root is already a child of root; with false,
    // the caller adds it.
    return ViewDataBinding.<FragmentHomeBannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root carries no container layout parameters
    // until added.
    return ViewDataBinding.<FragmentHomeBannerLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_banner_layout, null, false, component);
  }

  public static FragmentHomeBannerLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of a fragment_home_banner_layout inflation.
    return (FragmentHomeBannerLayoutBinding)bind(component, view, R.layout.fragment_home_banner_layout);
  }
}
