package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the vipCard layout: avatar, name, a validity date, a product name, a vip label and the
 * card image behind them.
 */
public abstract class VipCardBinding extends ViewDataBinding {

  @v.O_2
  public final RoundedImageView avatar;

  @v.O_2
  public final TextView name;

  @v.O_2
  public final TextView validDate;

  @v.O_2
  public final TextView vip;

  @v.O_2
  public final ImageView vipCard;

  @v.O_2
  public final TextView vipProduct;

  /**
   * name, validDate, vip and vipProduct are all TextViews. Their order here decides which field
   * each one lands in, and a swap compiles without error.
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

  @v.O_2
  public static VipCardBinding inflate(@v.O_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @v.O_2
  public static VipCardBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @v.O_2
  public static VipCardBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot, @v.Q_2 Object component) {
    // The cast matches only because the layout id is vipCard.
    return (VipCardBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.vipCard, root, attachToRoot, component);
  }

  @Deprecated
  @v.O_2
  public static VipCardBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 Object component) {
    // No parent is given, so the root is returned detached. It has no layout params until a parent
    // is chosen.
    return (VipCardBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.vipCard, null, false, component);
  }

  public static VipCardBinding bind(@v.O_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCardBinding bind(@v.O_2 View view,
      @v.Q_2 Object component) {
    // The view must come from the vipCard layout, or the cast to this type can fail.
    return (VipCardBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.vipCard);
  }
}
