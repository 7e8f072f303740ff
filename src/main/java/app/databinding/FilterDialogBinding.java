/*
 * Binds the dlg_nearby_filter layout, exposing two FilterBtnRow rows, a close image and a save
 * text view as public final fields. The static inflate and bind overloads all end in
 * ViewDataBinding calls keyed on dlg_nearby_filter. DataBindingUtil.getDefaultComponent() fills in
 * the component when none is given.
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
import com.quadabex.magpie.views.FilterBtnRow;

public abstract class FilterDialogBinding extends ViewDataBinding {

  @NonNull
  public final FilterBtnRow activeRow;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FilterBtnRow genderRow;

  @NonNull
  public final TextView saveButton;

  /**
   * The parameters for the two rows share the field names, so the assignments use this. to tell
   * the field from the argument. The close and save arguments are stored under their button field
   * names.
   */
  public FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterBtnRow activeRow, ImageView close, FilterBtnRow genderRow, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeRow = activeRow;
    this.closeButton = close;
    this.genderRow = genderRow;
    this.saveButton = save;
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent, does not attach, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed unchanged to inflateInternal, which uses it to
    // supply any binding adapters the layout needs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_nearby_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dlg_nearby_filter, null, false, component);
  }

  public static FilterDialogBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component. Use it on a view that was inflated
    // from dlg_nearby_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterDialogBinding)ViewDataBinding.bind(component, view, R.layout.dlg_nearby_filter);
  }
}
