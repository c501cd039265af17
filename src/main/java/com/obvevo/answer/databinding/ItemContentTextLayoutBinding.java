/*
 * Abstract binding for the item_content_text_layout resource that holds one nullable Content
 * variable and gives factories to inflate the layout or attach to a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * their deprecated twins. Those twins call ViewDataBinding.inflateInternal or bind with the same
 * layout id, so the data binding runtime picks the concrete subclass. Views refresh only through
 * the subclass's setData.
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
import com.obvevo.answer.ui.detail.Content;

public abstract class ItemContentTextLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData and returned as is by getData, so it stays null until a
   * Content is set.
   */
  @Bindable
  protected Content mData;

  protected ItemContentTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the view at once.
   */
  public abstract void setData(@Nullable Content Data);

  @Nullable
  public Content getData() {
    return mData;
  }

  @NonNull
  public static ItemContentTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; when attachToRoot is true the inflated layout is
    // also added to it.
    return ViewDataBinding.<ItemContentTextLayoutBinding>inflateInternal(inflater, R.layout.item_content_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params until it is added somewhere.
    return ViewDataBinding.<ItemContentTextLayoutBinding>inflateInternal(inflater, R.layout.item_content_text_layout, null, false, component);
  }

  public static ItemContentTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_content_text_layout.
    return (ItemContentTextLayoutBinding)bind(component, view, R.layout.item_content_text_layout);
  }
}
