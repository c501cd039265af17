/*
 * Declares the view holder for the fragment_help layout. The two agreement rows and the title bar
 * are nested bindings of included layouts, while the version area, icon and version text are plain
 * views. A HelpActivity stored in mHandler receives the row clicks, and setHandler is left
 * abstract so the implementing class can also mark state dirty and request a rebind. Creation uses
 * the same inflate and bind helpers as the other holders, keyed to R.layout.fragment_help.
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
import com.obvevo.answer.ui.main.me.HelpActivity;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * A binding of an included fragment_me_item layout rather than a View. Its clickable root is
   * reached through getRoot().
   */
  @NonNull
  public final FragmentMeItemBinding clPrivacyAgreement;

  @NonNull
  public final FragmentMeItemBinding clUserAgreement;

  @NonNull
  public final ConstraintLayout clVersionLayout;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Another nested binding, this one for the included title_bar_layout.
   */
  @NonNull
  public final TitleBarLayoutBinding titleBar;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Bindable so a change can be announced under the matching BR id. While it is null, taps on the
   * agreement rows call nothing.
   */
  @Bindable
  protected HelpActivity mHandler;

  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentMeItemBinding clPrivacyAgreement, FragmentMeItemBinding clUserAgreement,
      ConstraintLayout clVersionLayout, ImageView ivIcon, TitleBarLayoutBinding titleBar,
      AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clUserAgreement = clUserAgreement;
    this.clVersionLayout = clVersionLayout;
    this.ivIcon = ivIcon;
    this.titleBar = titleBar;
    this.tvVersion = tvVersion;
  }

  /**
   * Abstract because storing the handler must also update dirty state that only the implementing
   * class defines.
   */
  public abstract void setHandler(@Nullable HelpActivity handler);

  @Nullable
  public HelpActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives the root its layout parameters, and attachToRoot decides whether the root
    // is also added to it.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_help inflation for the cast to hold.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
