/*
 * Abstract binding for item_content_image_layout. It exposes the ImageView ivPic and a bindable
 * Content held in mData, and offers static inflate and bind factories for that layout. Subclasses
 * supply setData, and getData returns whatever value was last stored.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;
import com.obvevo.answer.ui.detail.Content;

public abstract class ItemContentImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Written only by the subclass's setData; getData reads it back.
   */
  @Bindable
  protected Content mData;

  protected ItemContentImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  /**
   * The parameter name starts with a capital letter, and the subclass keeps it.
   */
  public abstract void setData(@Nullable Content Data);

  @Nullable
  public Content getData() {
    return mData;
  }

  @NonNull
  public static ItemContentImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentImageLayoutBinding>inflateInternal(inflater, R.layout.item_content_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is left unattached.
    return ViewDataBinding.<ItemContentImageLayoutBinding>inflateInternal(inflater, R.layout.item_content_image_layout, null, false, component);
  }

  @NonNull
  public static ItemContentImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_content_image_layout and casts the result to this
    // type.
    return (ItemContentImageLayoutBinding)bind(component, view, R.layout.item_content_image_layout);
  }
}
