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

import com.quadabex.magpie.AppResources;

/**
 * Holds the views of the search popup layout. All seven fields are final and are assigned only by
 * the constructor.
 */
public abstract class SearchPopupBinding extends ViewDataBinding {
  @nullability.NonNull
  public final TextView cancelButton;

  @nullability.NonNull
  public final TextView confirmButton;

  @nullability.NonNull
  public final View divider;

  @nullability.NonNull
  public final EditText searchEdit;

  @nullability.NonNull
  public final RecyclerView popupList;

  @nullability.NonNull
  public final LinearLayout contentLayout;

  @nullability.NonNull
  public final TextView titleText;

  /**
   * cancelButton, confirmButton and titleText share the type TextView, and divider accepts any
   * View. A caller passing arguments in the wrong order still compiles but wires the wrong views.
   */
  public SearchPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, View divider, EditText searchEdit,
      RecyclerView popupList, LinearLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.searchEdit = searchEdit;
    this.popupList = popupList;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @nullability.NonNull
  public static SearchPopupBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static SearchPopupBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets its layout params apply to the popup root. A true attachToRoot also
    // adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static SearchPopupBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    return ViewDataBinding.<SearchPopupBinding>inflateInternal(inflater, AppResources.LayoutIds.searchPopupLayout, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static SearchPopupBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    // Same as the three-argument form with a null parent and no attach, but uses the caller's
    // component instead of the default.
    return ViewDataBinding.<SearchPopupBinding>inflateInternal(inflater, AppResources.LayoutIds.searchPopupLayout, null, false, component);
  }

  public static SearchPopupBinding bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPopupBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // The cast assumes the view was inflated from the search popup layout and throws
    // ClassCastException otherwise.
    return (SearchPopupBinding)bind(component, view, AppResources.LayoutIds.searchPopupLayout);
  }
}
