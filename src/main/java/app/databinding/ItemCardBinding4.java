/*
 * Wraps the item_fc_broadcaster_gift_bag layout with final references to its image, title text and
 * description text. bind attaches a binding to a view already built from that layout, while
 * inflate creates the views first; in both, the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemCardBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the three views; ViewDataBinding receives the component, the root view and the
   * number of observed local fields.
   */
  public ItemCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = img;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  public static ItemCardBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBinding4 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, so the view must come from
    // item_fc_broadcaster_gift_bag for the cast to this type to hold.
    return (ItemCardBinding4)ViewDataBinding.bind(component, view, R.layout.item_fc_broadcaster_gift_bag);
  }

  @NonNull
  public static ItemCardBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCardBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.item_fc_broadcaster_gift_bag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCardBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.item_fc_broadcaster_gift_bag, null, false, component);
  }
}
