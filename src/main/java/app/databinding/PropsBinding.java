/*
 * Holds typed references to fifteen views of the R.layout.item_room_star_pk_ing_props layout. By
 * name they split into a "Me" side and an "Other" side, each with two image, progress-indicator
 * and RelativeLayout slots plus a LinearLayout, and one shared hint text. The constructor only
 * stores the views it is given. Every bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PropsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePropsMe1;

  @NonNull
  public final ImageView imagePropsMe2;

  @NonNull
  public final ImageView imagePropsOther1;

  @NonNull
  public final ImageView imagePropsOther2;

  @NonNull
  public final CircularProgressIndicator progressMe1;

  @NonNull
  public final CircularProgressIndicator progressMe2;

  @NonNull
  public final CircularProgressIndicator progressOther1;

  @NonNull
  public final CircularProgressIndicator progressOther2;

  @NonNull
  public final TextView propsHint;

  @NonNull
  public final LinearLayout viewPropsMe;

  @NonNull
  public final RelativeLayout viewPropsMe1;

  @NonNull
  public final RelativeLayout viewPropsMe2;

  @NonNull
  public final LinearLayout viewPropsOther;

  @NonNull
  public final RelativeLayout viewPropsOther1;

  @NonNull
  public final RelativeLayout viewPropsOther2;

  /**
   * The fifteen views are assigned strictly by position after the three base arguments. A subclass
   * that passes progressOther1 where progressMe1 is expected still compiles but fills the wrong
   * field. Only the image views and the hint are renamed (imgPropsMe1 becomes imagePropsMe1,
   * txtPropsHint becomes propsHint).
   */
  public PropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPropsMe1, ImageView imgPropsMe2, ImageView imgPropsOther1,
      ImageView imgPropsOther2, CircularProgressIndicator progressMe1,
      CircularProgressIndicator progressMe2, CircularProgressIndicator progressOther1,
      CircularProgressIndicator progressOther2, TextView txtPropsHint, LinearLayout viewPropsMe,
      RelativeLayout viewPropsMe1, RelativeLayout viewPropsMe2, LinearLayout viewPropsOther,
      RelativeLayout viewPropsOther1, RelativeLayout viewPropsOther2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePropsMe1 = imgPropsMe1;
    this.imagePropsMe2 = imgPropsMe2;
    this.imagePropsOther1 = imgPropsOther1;
    this.imagePropsOther2 = imgPropsOther2;
    this.progressMe1 = progressMe1;
    this.progressMe2 = progressMe2;
    this.progressOther1 = progressOther1;
    this.progressOther2 = progressOther2;
    this.propsHint = txtPropsHint;
    this.viewPropsMe = viewPropsMe;
    this.viewPropsMe1 = viewPropsMe1;
    this.viewPropsMe2 = viewPropsMe2;
    this.viewPropsOther = viewPropsOther;
    this.viewPropsOther1 = viewPropsOther1;
    this.viewPropsOther2 = viewPropsOther2;
  }

  /**
   * Supplies the default component and delegates to the two-argument overload, which performs the
   * actual bind.
   */
  public static PropsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PropsBinding)bind(component, view, R.layout.item_room_star_pk_ing_props);
  }

  /**
   * Resolves in two steps: the default component is added, then the two-argument overload inflates
   * with a null parent and attachToRoot false, so the returned root is not attached to any parent.
   */
  @NonNull
  public static PropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot unchanged, through the four-argument overload, to
   * inflateInternal.
   */
  @NonNull
  public static PropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PropsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_star_pk_ing_props, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PropsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_room_star_pk_ing_props, null, false, component);
  }
}
