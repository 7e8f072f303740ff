package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the interactiveGift layout: a back button, two action buttons, a title and
 * two containers. Gift and interactive entries are placed into the two LinearLayouts by other
 * code.
 */
public abstract class InteractiveGiftBinding extends ViewDataBinding {

  @v.O_2
  public final TextView btnAllInteractive;

  @v.O_2
  public final ImageView btnBack;

  @v.O_2
  public final TextView btnBuy;

  @v.O_2
  public final LinearLayout layoutGiftsObtain;

  @v.O_2
  public final LinearLayout layoutInteractive;

  @v.O_2
  public final TextView tvTitle;

  /**
   * btnAllInteractive and btnBuy are both TextViews, as are the two layouts' siblings of the same
   * type. A swapped argument still compiles but wires the wrong view.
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

  @v.O_2
  public static InteractiveGiftBinding inflate(@v.O_2 LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds at call time. Changing that default
    // affects only bindings created afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @v.O_2
  public static InteractiveGiftBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @v.O_2
  public static InteractiveGiftBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot, @v.Q_2 Object component) {
    return (InteractiveGiftBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.interactiveGift, root, attachToRoot, component);
  }

  @Deprecated
  @v.O_2
  public static InteractiveGiftBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. It gets layout
    // params only once it is added to a parent.
    return (InteractiveGiftBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.interactiveGift, null, false, component);
  }

  public static InteractiveGiftBinding bind(@v.O_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InteractiveGiftBinding bind(@v.O_2 View view,
      @v.Q_2 Object component) {
    // The view must come from the interactiveGift layout, or the cast to this type can fail.
    return (InteractiveGiftBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.interactiveGift);
  }
}
