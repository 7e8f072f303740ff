/*
 * Holds final references to the nine views of the dialog_aline_finish layout. A concrete subclass
 * hands them to the constructor, which sets up the base ViewDataBinding with the component, root
 * and field count before storing each view. The inflate overloads create the tree and binding
 * together, and the bind overloads wrap an existing tree. Calls without a component pick up
 * DataBindingUtil's default component and forward to the longer forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.dialog_aline_finish. It declares no bound variables, so values go onto
 * the text views directly.
 */
public abstract class GiftInfoBinding extends ViewDataBinding {
  /**
   * footerBackground, headerBackground and divider are typed as plain View, so only View methods
   * such as visibility and background are available without a cast.
   */
  @NonNull
  public final View footerBackground;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView durationTitleText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView fansTitleText;

  /**
   * Of the nine arguments, five TextViews come in a row and three plain Views lead, so their order
   * must match the field list exactly; a swap compiles without error.
   */
  public GiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgFooter, View bgHeader, ImageView btnClose, View divider,
      TextView tvCoin, TextView tvDuration, TextView tvDurationTitle, TextView tvFans,
      TextView tvFansTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBackground = bgFooter;
    this.headerBackground = bgHeader;
    this.closeButton = btnClose;
    this.divider = divider;
    this.coinText = tvCoin;
    this.durationText = tvDuration;
    this.durationTitleText = tvDurationTitle;
    this.fansText = tvFans;
    this.fansTitleText = tvFansTitle;
  }

  @NonNull
  public static GiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<GiftInfoBinding>inflateInternal(inflater, R.layout.dialog_aline_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach.
    return ViewDataBinding.<GiftInfoBinding>inflateInternal(inflater, R.layout.dialog_aline_finish, null, false, component);
  }

  public static GiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_aline_finish tree, since that layout decides which
    // binding the library builds before the cast.
    return (GiftInfoBinding)bind(component, view, R.layout.dialog_aline_finish);
  }
}
