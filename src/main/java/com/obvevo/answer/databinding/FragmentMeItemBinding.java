/*
 * Holds the two views of the fragment_me_item row, an icon ImageView and a title text view, with
 * no binding variables. The static factories inflate or bind R.layout.fragment_me_item and use
 * DataBindingUtil.getDefaultComponent() when no component is given. FragmentMeLoginBinding keeps
 * two such rows as layoutHelp and layoutService.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;

public abstract class FragmentMeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive already located and are only stored; this class sets no content on them.
   */
  protected FragmentMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeItemBinding>inflateInternal(inflater, R.layout.fragment_me_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMeItemBinding>inflateInternal(inflater, R.layout.fragment_me_item, null, false, component);
  }

  public static FragmentMeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class returns for this view; use it only on a view inflated
    // from fragment_me_item.
    return (FragmentMeItemBinding)bind(component, view, R.layout.fragment_me_item);
  }
}
