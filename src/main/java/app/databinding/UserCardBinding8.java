/*
 * Gives typed access to the item_fast_order layout: a LinearLayout container, a rounded avatar,
 * name and demand labels, and a BadgeLabelsView from the app's widget package. The constructor
 * stores each view in a final field. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, taking DataBindingUtil's default component
 * when none is passed. bind binds a view that was already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

/**
 * Abstract; instances come from the static inflate and bind methods.
 */
public abstract class UserCardBinding8 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView demandText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BadgeLabelsView badge;

  /**
   * After the first three arguments the order must match the assignments below; swapping the two
   * TextView arguments compiles but exchanges the name and demand fields.
   */
  public UserCardBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RoundedImageView imgAvatar, TextView tvDemand, TextView tvName,
      BadgeLabelsView userBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = imgAvatar;
    this.demandText = tvDemand;
    this.nameText = tvName;
    this.badge = userBadge;
  }

  @NonNull
  public static UserCardBinding8 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the root is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCardBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a list adapter pass the parent and false, so layout parameters come from the parent and
    // adding the view is left to the adapter.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserCardBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fast_order, null, false, component);
  }

  public static UserCardBinding8 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardBinding8 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is of another class.
    return (UserCardBinding8) ViewDataBinding.bind(component, view, R.layout.item_fast_order);
  }
}
