/*
 * Holds a typed reference to the Banner view in the layout_banner layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * short overload supplies DataBindingUtil's default binding component and forwards to a longer
 * one, which ends in ViewDataBinding's inflateInternal or bind with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerItemBinding2 extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * The Banner passed in as viewPager is stored as the banner field, and the base constructor
   * receives the component, root view and local field count unchanged.
   */
  public BannerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Banner viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = viewPager;
  }

  @NonNull
  public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the binding created for layout_banner is a BannerItemBinding2 or a
    // subclass of it, otherwise it throws ClassCastException.
    return (BannerItemBinding2)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (BannerItemBinding2)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_banner, null, false, component);
  }

  public static BannerItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding2 bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds to an existing view instead of inflating, so the view must come from layout_banner.
    return (BannerItemBinding2) bind(component, view, com.quadabex.magpie.R.layout.layout_banner);
  }
}
