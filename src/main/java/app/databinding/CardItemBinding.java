/*
 * Holds typed references to the picture, title container and three text views of the
 * R.layout.item_wealth_permission_2 layout. It offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each short overload fills in
 * DataBindingUtil's current default component and forwards to a deprecated overload that takes the
 * component explicitly. That overload delegates to ViewDataBinding and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CardItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView picture;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the given views, while the root, binding component and local field count go to
   * ViewDataBinding. Callers must pass views from the matching layout in this parameter order, or
   * the fields will point at the wrong widgets.
   */
  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picture, FrameLayout titleLayout, TextView descText, TextView remarkText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.titleLayout = titleLayout;
    this.descText = descText;
    this.remarkText = remarkText;
    this.titleText = titleText;
  }

  public static CardItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view was inflated from a different binding layout, the object returned is another
    // binding class and this cast throws ClassCastException.
    return (CardItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_wealth_permission_2);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_wealth_permission_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means LayoutInflater does not apply the root element's layout_
    // attributes, so use the overload with a parent when those sizes matter.
    return (CardItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_wealth_permission_2, null, false, component);
  }
}
