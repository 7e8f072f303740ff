/*
 * Exposes the views of the dialog_combo_input layout as typed fields: close and send controls, a
 * text input, a gift image and label, a recipient text, and total and unit texts inside a
 * constraint container. Each factory with fewer arguments adds the default binding component and
 * passes control to a deprecated overload. Only those overloads give the layout id to the
 * library's inflate or bind. The constructor is the single place the fields are assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Abstract; the library picks the concrete class for dialog_combo_input when inflating or binding.
 */
public abstract class GiftSendBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView btnClose;

  @androidx.annotation.NonNull
  public final TextView btnSend;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final EditText editText;

  @androidx.annotation.NonNull
  public final ImageView imgGift;

  @androidx.annotation.NonNull
  public final TextView tvGift;

  @androidx.annotation.NonNull
  public final TextView tvToUser;

  @androidx.annotation.NonNull
  public final TextView tvTotalCoin;

  @androidx.annotation.NonNull
  public final TextView tvUnit;

  /**
   * All views arrive already resolved; the constructor forwards the root and local field count to
   * ViewDataBinding and stores each view.
   */
  public GiftSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnSend, ConstraintLayout container, EditText editText,
      ImageView imgGift, TextView tvGift, TextView tvToUser, TextView tvTotalCoin,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.container = container;
    this.editText = editText;
    this.imgGift = imgGift;
    this.tvGift = tvGift;
    this.tvToUser = tvToUser;
    this.tvTotalCoin = tvTotalCoin;
    this.tvUnit = tvUnit;
  }

  @androidx.annotation.NonNull
  public static GiftSendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; with attachToRoot false a
    // non-null root still supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GiftSendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps an existing view that was inflated from dialog_combo_input; it creates no new views.
   */
  public static GiftSendBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftSendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<GiftSendBinding>inflateInternal(inflater, R.layout.dialog_combo_input, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftSendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<GiftSendBinding>inflateInternal(inflater, R.layout.dialog_combo_input, null, false, component);
  }

  @Deprecated
  public static GiftSendBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the library result to this type, so the view must come from the same layout id.
    return (GiftSendBinding)bind(component, view, R.layout.dialog_combo_input);
  }

}
