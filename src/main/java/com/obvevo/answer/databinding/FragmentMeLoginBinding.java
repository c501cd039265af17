/*
 * Describes the logged-in section of the fragment_me screen: its avatar, name, share title and
 * icon, four share images, two containers and two nested item rows, plus handler and view-model
 * variables. FragmentMeBindingImpl passes its view model and handler down through the abstract
 * setters, and the getters return whatever was last stored. Each factory targets
 * R.layout.fragment_me_login and uses DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;
import com.obvevo.answer.common.view.GlideImageView;
import com.obvevo.answer.ui.main.me.MineFragment;
import com.obvevo.answer.ui.main.me.MineViewModel;

public abstract class FragmentMeLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivShareIcon;

  /**
   * Nested bindings for two included fragment_me_item rows, so their icon and title are reached as
   * layoutHelp.ivIcon or layoutService.tvTitle rather than as fields here.
   */
  @NonNull
  public final FragmentMeItemBinding layoutHelp;

  @NonNull
  public final FragmentMeItemBinding layoutService;

  @NonNull
  public final ConstraintLayout layoutShare;

  /**
   * Four separate share image views, held only as fields with no binding of their own in this
   * class.
   */
  @NonNull
  public final ImageView share1;

  @NonNull
  public final ImageView share2;

  @NonNull
  public final ImageView share3;

  @NonNull
  public final ImageView share4;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  /**
   * FragmentMeBindingImpl forwards its own handler here whenever its handler bit or
   * full-invalidation bit is set.
   */
  @Bindable
  protected MineFragment mHandler;

  /**
   * Only this logged-in section receives the view model from FragmentMeBindingImpl; the
   * not-logged-in section gets just the handler.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * All twelve views arrive by position. Swapping two arguments of the same type, such as the
   * share images, the two item rows or the two ConstraintLayouts, would still compile but bind the
   * wrong views.
   */
  protected FragmentMeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, GlideImageView ivAvatar, ImageView ivShareIcon,
      FragmentMeItemBinding layoutHelp, FragmentMeItemBinding layoutService,
      ConstraintLayout layoutShare, ImageView share1, ImageView share2, ImageView share3,
      ImageView share4, AppCompatTextView tvName, AppCompatTextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivAvatar = ivAvatar;
    this.ivShareIcon = ivShareIcon;
    this.layoutHelp = layoutHelp;
    this.layoutService = layoutService;
    this.layoutShare = layoutShare;
    this.share1 = share1;
    this.share2 = share2;
    this.share3 = share3;
    this.share4 = share4;
    this.tvName = tvName;
    this.tvShareTitle = tvShareTitle;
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
  public static FragmentMeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeLoginBinding>inflateInternal(inflater, R.layout.fragment_me_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<FragmentMeLoginBinding>inflateInternal(inflater, R.layout.fragment_me_login, null, false, component);
  }

  public static FragmentMeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_me_login; the cast relies on that layout id
    // matching the view.
    return (FragmentMeLoginBinding)bind(component, view, R.layout.fragment_me_login);
  }
}
