/*
 * Wraps the dialog_trek_top_award layout, exposing three TextViews and a LinearLayout as final
 * fields. Callers get it from inflate, which builds a new view tree from
 * R.layout.dialog_trek_top_award, or from bind, which wraps views already inflated from it. Every
 * overload that takes no component falls back to DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class GiftDialogBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView okButton;

  /**
   * A LinearLayout, not a list widget, so it has no adapter of its own.
   */
  @androidx.annotation.NonNull
  public final LinearLayout giftsLayout;

  @androidx.annotation.NonNull
  public final TextView tipText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Positional mapping: btnOk becomes okButton, layoutGifts becomes giftsLayout, tvTip becomes
   * tipText and tvTitle becomes titleText.
   */
  public GiftDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, LinearLayout layoutGifts, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = btnOk;
    this.giftsLayout = layoutGifts;
    this.tipText = tvTip;
    this.titleText = tvTitle;
  }

  /**
   * Ends in the component overload, so the new root view has no parent and is not attached.
   */
  @androidx.annotation.NonNull
  public static GiftDialogBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the inflated view gets root's layout parameters, and attachToRoot true
   * also adds it to root.
   */
  @androidx.annotation.NonNull
  public static GiftDialogBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftDialogBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The only inflate overload that passes the caller's root and attachToRoot through to
    // inflateInternal.
    return ViewDataBinding.<GiftDialogBinding3>inflateInternal(inflater, R.layout.dialog_trek_top_award, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftDialogBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<GiftDialogBinding3>inflateInternal(inflater, R.layout.dialog_trek_top_award, null, false, component);
  }

  /**
   * bind(view) ends in the overload below with the default component.
   */
  public static GiftDialogBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDialogBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result of ViewDataBinding.bind is cast from the base type to this class.
    return (GiftDialogBinding3)bind(component, view, R.layout.dialog_trek_top_award);
  }
}
