/*
 * Gives typed access to the nineteen views of the PROFILE_CARD_4 layout. They include two
 * CenterDrawableTextView buttons, a RoundedImageView, three ImageViews (header, qrCode, qrCode1)
 * and nine TextViews. Callers use the static inflate and bind methods: the public overloads add
 * DataBindingUtil's default component and forward to deprecated overloads that make the library
 * call with PROFILE_CARD_4. The library constructs the concrete subclass, whose constructor call
 * stores every view in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CenterDrawableTextView btnChange;

  @androidx.annotation.NonNull
  public final CenterDrawableTextView btnSave;

  /**
   * Declared as a ConstraintLayout, while dialog1 is a LinearLayout; a child added to either must
   * carry LayoutParams of the matching container type.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout dialog;

  @androidx.annotation.NonNull
  public final LinearLayout dialog1;

  /**
   * Declared as a plain View, not a ConstraintLayout Guideline, so only View methods are available
   * on it.
   */
  @androidx.annotation.NonNull
  public final View guideLine;

  @androidx.annotation.NonNull
  public final ImageView header;

  @androidx.annotation.NonNull
  public final RoundedImageView imgAvatar;

  @androidx.annotation.NonNull
  public final FrameLayout layoutAvatar;

  @androidx.annotation.NonNull
  public final TextView logo;

  @androidx.annotation.NonNull
  public final ImageView qrCode;

  @androidx.annotation.NonNull
  public final ImageView qrCode1;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView tvBio;

  @androidx.annotation.NonNull
  public final TextView tvFans;

  @androidx.annotation.NonNull
  public final TextView tvGender;

  @androidx.annotation.NonNull
  public final TextView tvHost;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvTip;

  @androidx.annotation.NonNull
  public final TextView tvTip1;

  /**
   * The nine TextView and three ImageView parameters repeat types, notably qrCode/qrCode1 and
   * tvTip/tvTip1, so only position tells them apart; keep the argument order.
   */
  public ProfileCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CenterDrawableTextView btnChange, CenterDrawableTextView btnSave, ConstraintLayout dialog,
      LinearLayout dialog1, View guideLine, ImageView header, RoundedImageView imgAvatar,
      FrameLayout layoutAvatar, TextView logo, ImageView qrCode, ImageView qrCode1, TextView title,
      TextView tvBio, TextView tvFans, TextView tvGender, TextView tvHost, TextView tvName,
      TextView tvTip, TextView tvTip1) {
    // Superclass setup comes first and takes the component, the root view and the observable local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnSave = btnSave;
    this.dialog = dialog;
    this.dialog1 = dialog1;
    this.guideLine = guideLine;
    this.header = header;
    this.imgAvatar = imgAvatar;
    this.layoutAvatar = layoutAvatar;
    this.logo = logo;
    this.qrCode = qrCode;
    this.qrCode1 = qrCode1;
    this.title = title;
    this.tvBio = tvBio;
    this.tvFans = tvFans;
    this.tvGender = tvGender;
    this.tvHost = tvHost;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
  }

  @androidx.annotation.NonNull
  public static ProfileCardBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, then to inflateInternal with a null parent and attach
    // false, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProfileCardBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supply the parent so its LayoutParams apply; with attachToRoot true the view is added to it
    // as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProfileCardBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ProfileCardBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.PROFILE_CARD_4, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProfileCardBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The only point where a caller's parent reaches inflateInternal for PROFILE_CARD_4.
    return (ProfileCardBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.PROFILE_CARD_4, root, attachToRoot, component);
  }

  public static ProfileCardBinding4 bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view tree with the default component; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCardBinding4 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ProfileCardBinding4)ViewDataBinding.bind(component, view, R.layout.PROFILE_CARD_4);
  }
}
