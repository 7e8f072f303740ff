/*
 * Holds the image view and two text views of the item_fc_gift_bag_award layout. The static inflate
 * overloads create a new copy of that layout, and bind wraps a view already inflated from it.
 * Every overload without a component argument supplies the default component and forwards to a
 * deprecated overload. The class is abstract, so callers obtain instances only through these
 * factories.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AwardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the three views after the base constructor; all fields are final and are assigned only
   * here.
   */
  public AwardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvAward, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvAward = tvAward;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static AwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true the inflated layout is also added to it.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_fc_gift_bag_award, root , attachToRoot , component);
  }

  @NonNull
  public static AwardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_fc_gift_bag_award, null, false , component);
  }

  @Deprecated
  public static AwardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwardItemBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_fc_gift_bag_award);
  }

  public static AwardItemBinding bind(@NonNull View view) {
    // Passes the default component, so the result matches what the deprecated two-argument bind
    // returns for a null component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
