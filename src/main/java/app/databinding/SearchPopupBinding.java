/*
 * Gives fields for seven views of the dialog_choose_live_user layout: two TextViews used as
 * buttons, a plain View, an EditText, a RecyclerView, a LinearLayout and a title TextView. Each
 * inflate and bind overload reduces to a ViewDataBinding call with
 * R.layout.dialog_choose_live_user. The overloads with fewer arguments fill in the default
 * component, a null parent and false attachToRoot where the caller leaves them out.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public abstract class SearchPopupBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView cancelButton;

  @androidx.annotation.NonNull
  public final TextView confirmButton;

  /**
   * Typed as plain View, so only View methods are available on divider without a cast.
   */
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final EditText etSearch;

  @androidx.annotation.NonNull
  public final RecyclerView innerPopup;

  @androidx.annotation.NonNull
  public final LinearLayout layoutContent;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Three parameters are renamed on the way in: searchEdit fills etSearch, popupList fills
   * innerPopup and contentLayout fills layoutContent, all by position.
   */
  public SearchPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, View divider, EditText searchEdit,
      RecyclerView popupList, LinearLayout contentLayout, TextView titleText) {
    // Runs first, as Java requires; its three arguments pass through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.etSearch = searchEdit;
    this.innerPopup = popupList;
    this.layoutContent = contentLayout;
    this.titleText = titleText;
  }

  /**
   * Inflates with no parent through the component overload, using the default component.
   */
  @androidx.annotation.NonNull
  public static SearchPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout parameters, and attachToRoot true also adds the inflated
   * view to root.
   */
  @androidx.annotation.NonNull
  public static SearchPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflation of R.layout.dialog_choose_live_user happens only here and in the next overload.
    return ViewDataBinding.<SearchPopupBinding>inflateInternal(inflater, R.layout.dialog_choose_live_user, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<SearchPopupBinding>inflateInternal(inflater, R.layout.dialog_choose_live_user, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static SearchPopupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPopupBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Narrowing cast from the base type returned by ViewDataBinding.bind.
    return (SearchPopupBinding)bind(component, view, R.layout.dialog_choose_live_user);
  }
}
