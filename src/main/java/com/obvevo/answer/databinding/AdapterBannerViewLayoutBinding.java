/*
 * Holds typed references to the three views of the adapter_banner_view_layout resource: a
 * background view, an image and a title. It gets them either by inflating that layout or by
 * attaching to a view already inflated from it. Overloads without a component argument use
 * DataBindingUtil's default component. Overloads without a parent inflate a detached root. Every
 * path ends in ViewDataBinding's inflate or bind helpers with the same layout id.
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

public abstract class AdapterBannerViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * The local field count tells the base class how many observed objects it tracks. The three
   * views are located in the inflated tree before this constructor runs.
   */
  protected AdapterBannerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static AdapterBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form given
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the new root even when attachToRoot is false. When
    // it is true, the root is also added to the parent.
    return ViewDataBinding.<AdapterBannerViewLayoutBinding>inflateInternal(inflater, R.layout.adapter_banner_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, so the returned root has no
    // parent and the caller must add it.
    return ViewDataBinding.<AdapterBannerViewLayoutBinding>inflateInternal(inflater, R.layout.adapter_banner_view_layout, null, false, component);
  }

  public static AdapterBannerViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBannerViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first, as the base helper expects. The cast relies on the view being the
    // root of an adapter_banner_view_layout inflation.
    return (AdapterBannerViewLayoutBinding)bind(component, view, R.layout.adapter_banner_view_layout);
  }
}
