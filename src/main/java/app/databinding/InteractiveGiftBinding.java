/*
 * Gives typed access to the views of the dialog_buy_fc_gift_bag layout: a back image, a title
 * text, buy and all-interactive text buttons, and two LinearLayouts for obtained gifts and
 * interactive content. Each static factory picks a data binding component, the default one when
 * none is passed, and hands the layout id to ViewDataBinding. It then casts the result to this
 * abstract type. The short inflate and bind overloads end at the deprecated ones that take the
 * component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InteractiveGiftBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView btnAllInteractive;

  @androidx.annotation.NonNull
  public final ImageView btnBack;

  @androidx.annotation.NonNull
  public final TextView btnBuy;

  @androidx.annotation.NonNull
  public final LinearLayout layoutGiftsObtain;

  @androidx.annotation.NonNull
  public final LinearLayout layoutInteractive;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Takes the six views in a fixed order after the three base-class arguments. btnAllInteractive,
   * btnBuy and tvTitle are all TextViews, so a subclass that swaps two of them compiles but wires
   * the wrong views, for example putting the title text in btnBuy.
   */
  public InteractiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllInteractive, ImageView btnBack, TextView btnBuy,
      LinearLayout layoutGiftsObtain, LinearLayout layoutInteractive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllInteractive = btnAllInteractive;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.layoutGiftsObtain = layoutGiftsObtain;
    this.layoutInteractive = layoutInteractive;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static InteractiveGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build the root's layout
    // params, so they are only applied once the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InteractiveGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets the inflater create the root's layout
    // params from that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InteractiveGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Both inflate paths reach this call; a ClassCastException here means the layout id maps to a
    // binding of another type.
    return (InteractiveGiftBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_buy_fc_gift_bag, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InteractiveGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (InteractiveGiftBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_buy_fc_gift_bag, null, false, component);
  }

  public static InteractiveGiftBinding bind(@androidx.annotation.NonNull View view) {
    // Reuses an existing view hierarchy with the default component, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractiveGiftBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (InteractiveGiftBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_buy_fc_gift_bag);
  }
}
