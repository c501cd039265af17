/*
 * Holds references to the seven views of item_type8_layout (four ImageViews and three TextViews)
 * and a RecBean.RelateEntity variable. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each factory without a component fills in
 * DataBindingUtil's default component and delegates to an overload that calls inflateInternal or
 * bind with the layout id. The subclass passes the views to the protected constructor and
 * implements setData.
 */
package com.obvevo.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.R;
import com.obvevo.answer.ui.detail.RecBean;

public abstract class ItemType8LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tvRecTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisit;

  /**
   * Only the subclass's setData writes this field. getData returns its last value, which is null
   * before any call.
   */
  @Bindable
  protected RecBean.RelateEntity mData;

  /**
   * The subclass passes views already cast from its bindings array, so each field is set when the
   * layout contains all seven ids.
   */
  protected ItemType8LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView iv1, ImageView iv2, ImageView iv3, TextView tvRecTitle,
      TextView tvTitle, TextView tvVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvRecTitle = tvRecTitle;
    this.tvTitle = tvTitle;
    this.tvVisit = tvVisit;
  }

  /**
   * In the subclass this only stores the entity and starts no view update.
   */
  public abstract void setData(@Nullable RecBean.RelateEntity data);

  @Nullable
  public RecBean.RelateEntity getData() {
    return mData;
  }

  /**
   * With attachToRoot true the row is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemType8LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type8_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemType8LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemType8LayoutBinding>inflateInternal(inflater, R.layout.item_type8_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the returned row must be added to a container by the
   * caller.
   */
  @NonNull
  public static ItemType8LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_type8_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemType8LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemType8LayoutBinding>inflateInternal(inflater, R.layout.item_type8_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_type8_layout, because bind looks up the binding
   * by that layout id.
   */
  public static ItemType8LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemType8LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemType8LayoutBinding)bind(component, view, R.layout.item_type8_layout);
  }
}
