package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.AppResources;

/**
 * Holds the views of the gift dialog layout. All four fields are final and assigned once.
 */
public abstract class GiftDialogBinding3 extends ViewDataBinding {
  @nullability.NonNull
  public final TextView okButton;

  @nullability.NonNull
  public final LinearLayout giftsLayout;

  @nullability.NonNull
  public final TextView tipText;

  @nullability.NonNull
  public final TextView titleText;

  /**
   * The parameter names differ from the fields: btnOk fills okButton, layoutGifts fills
   * giftsLayout, tvTip fills tipText and tvTitle fills titleText. Three of them are TextView, so
   * their order is not checked by the compiler.
   */
  public GiftDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, LinearLayout layoutGifts, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = btnOk;
    this.giftsLayout = layoutGifts;
    this.tipText = tvTip;
    this.titleText = tvTitle;
  }

  @nullability.NonNull
  public static GiftDialogBinding3 inflate(@nullability.NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static GiftDialogBinding3 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static GiftDialogBinding3 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    return ViewDataBinding.<GiftDialogBinding3>inflateInternal(inflater, AppResources.LayoutIds.giftDialogLayout, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static GiftDialogBinding3 inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    // With a null root and no attach, root layout attributes from the layout are not applied.
    return ViewDataBinding.<GiftDialogBinding3>inflateInternal(inflater, AppResources.LayoutIds.giftDialogLayout, null, false, component);
  }

  public static GiftDialogBinding3 bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDialogBinding3 bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // Throws ClassCastException when the view is not from the gift dialog layout.
    return (GiftDialogBinding3)bind(component, view, AppResources.LayoutIds.giftDialogLayout);
  }
}
