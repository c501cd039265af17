/*
 * Declares the binding contract for the fragment_me layout: three child bindings for the included
 * title bar, logged-in and not-logged-in sections, plus handler and view-model variables whose
 * setters a subclass supplies. Every static factory ends in inflateInternal or bind with
 * R.layout.fragment_me. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;
import com.obvevo.answer.ui.main.me.MineFragment;
import com.obvevo.answer.ui.main.me.MineViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * These hold the last values given to the setters; the getters return them unchanged, possibly
   * null.
   */
  @Bindable
  protected MineFragment mHandler;

  @Bindable
  protected MineViewModel mViewModel;

  public final FragmentMeLoginBinding layoutLogin;

  public final FragmentMeNotLoginBinding layoutNotLogin;

  public final TitleBarLayoutBinding titleBar;

  /**
   * The child bindings are fixed at construction. _localFieldCount tells the base class how many
   * observed slots to reserve; FragmentMeBindingImpl passes 3, one per child.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentMeLoginBinding layoutLogin, FragmentMeNotLoginBinding layoutNotLogin,
      TitleBarLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLogin = layoutLogin;
    this.layoutNotLogin = layoutNotLogin;
    this.titleBar = titleBar;
  }

  public abstract void setHandler(@Nullable MineFragment handler);

  @Nullable
  public MineFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with a null parent and not attached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_me; the cast relies on the view really coming from
    // that layout.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
