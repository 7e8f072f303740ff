/*
 * Gives typed access to the header_vip layout: a rounded avatar, a card image, and text views for
 * the name, VIP label, product and valid date. Every static inflate and bind overload passes that
 * one layout id and a data binding component to ViewDataBinding. The default component is used
 * when none is given, and the result is cast to this abstract type. Callers fill the card by
 * setting these public final views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VipCardBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RoundedImageView avatar;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final TextView validDate;

  @androidx.annotation.NonNull
  public final TextView vip;

  @androidx.annotation.NonNull
  public final ImageView vipCard;

  @androidx.annotation.NonNull
  public final TextView vipProduct;

  /**
   * Six views are assigned once after the base arguments. Four are TextViews, so the order of
   * name, validDate, vip and vipProduct in a subclass call decides which text lands where, and a
   * swap compiles without error.
   */
  public VipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView name, TextView validDate, TextView vip, ImageView vipCard,
      TextView vipProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.validDate = validDate;
    this.vip = vip;
    this.vipCard = vipCard;
    this.vipProduct = vipProduct;
  }

  @androidx.annotation.NonNull
  public static VipCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and attachToRoot
    // false, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VipCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VipCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException unless this layout id yields a VipCardBinding.
    return (VipCardBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.header_vip, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VipCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (VipCardBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.header_vip, null, false, component);
  }

  public static VipCardBinding bind(@androidx.annotation.NonNull View view) {
    // Binds views already inflated from header_vip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCardBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Uses the same layout id as the inflate methods, so a view from any other layout does not
    // match.
    return (VipCardBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.header_vip);
  }
}
