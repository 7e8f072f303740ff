/*
 * Abstract base binding for the pop_enhance_angel_result layout: it stores eight view references
 * given by a subclass constructor and offers static inflate and bind factories. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class GiftBannerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Guideline centerLine;

  @androidx.annotation.NonNull
  public final ImageView ivAngel;

  @androidx.annotation.NonNull
  public final ImageView pic1;

  @androidx.annotation.NonNull
  public final ImageView pic2;

  @androidx.annotation.NonNull
  public final ImageView pic3;

  @androidx.annotation.NonNull
  public final ImageView pic4;

  @androidx.annotation.NonNull
  public final TextView tvFromGift;

  @androidx.annotation.NonNull
  public final TextView tvToGift;

  public GiftBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerLine, ImageView ivAngel, ImageView pic1, ImageView pic2, ImageView pic3,
      ImageView pic4, TextView tvFromGift, TextView tvToGift) {
    // The local field count passes straight through to ViewDataBinding, which sizes its
    // observed-field storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.ivAngel = ivAngel;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.tvFromGift = tvFromGift;
    this.tvToGift = tvToGift;
  }

  @androidx.annotation.NonNull
  public static GiftBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<GiftBannerBinding>inflateInternal(inflater, R.layout.pop_enhance_angel_result, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static GiftBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<GiftBannerBinding>inflateInternal(inflater, R.layout.pop_enhance_angel_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static GiftBannerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftBannerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from pop_enhance_angel_result; bind looks
    // up the binding class for that layout id.
    return (GiftBannerBinding)bind(component, view, R.layout.pop_enhance_angel_result);
  }
}
