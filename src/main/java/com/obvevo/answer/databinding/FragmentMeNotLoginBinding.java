/*
 * Abstract binding for fragment_me_not_login. It exposes five views as final fields and a bindable
 * MineFragment handler, and offers static factories that either inflate the layout or bind a view
 * that already exists. Subclasses implement setHandler, and getHandler returns whatever mHandler
 * last held.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;
import com.obvevo.answer.ui.main.me.MineFragment;

public abstract class FragmentMeNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvRegisterTips;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView wxLoginBtn;

  /**
   * Set only through the subclass's setHandler; getHandler reads it back.
   */
  @Bindable
  protected MineFragment mHandler;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
   * uses.
   */
  protected FragmentMeNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, AppCompatImageView ivIcon, TextView tvRegisterTips,
      AppCompatTextView tvTip, AppCompatTextView wxLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivIcon = ivIcon;
    this.tvRegisterTips = tvRegisterTips;
    this.tvTip = tvTip;
    this.wxLoginBtn = wxLoginBtn;
  }

  public abstract void setHandler(@Nullable MineFragment handler);

  @Nullable
  public MineFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentMeNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_me_not_login into root when attachToRoot is true.
    return ViewDataBinding.<FragmentMeNotLoginBinding>inflateInternal(inflater, R.layout.fragment_me_not_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.<FragmentMeNotLoginBinding>inflateInternal(inflater, R.layout.fragment_me_not_login, null, false, component);
  }

  @NonNull
  public static FragmentMeNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_me_not_login and casts the result to this type.
    return (FragmentMeNotLoginBinding)bind(component, view, R.layout.fragment_me_not_login);
  }
}
