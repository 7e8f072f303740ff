/*
 * Exposes the three views of the dlg_oneone_filter layout as final fields of a ViewDataBinding.
 * The constructor, reached only through a concrete subclass, sets up the base binding and then
 * stores the views. The inflate overloads create the tree with its binding, and the bind overloads
 * wrap an existing tree. The overloads without a component supply DataBindingUtil's default
 * component before forwarding.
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

import com.quadabex.magpie.views.FilterBtnRow;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.dlg_oneone_filter: a close button, a gender row and a save
 * button.
 */
public abstract class GenderFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FilterBtnRow genderRow;

  @NonNull
  public final TextView saveButton;

  /**
   * Arguments map to fields in order: close, then genderRow, then save.
   */
  public GenderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FilterBtnRow genderRow, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = close;
    this.genderRow = genderRow;
    this.saveButton = save;
  }

  @NonNull
  public static GenderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GenderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed here, so callers choose only the parent, whether to attach, and the
    // component.
    return ViewDataBinding.<GenderFilterBinding>inflateInternal(inflater, R.layout.dlg_oneone_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenderFilterBinding>inflateInternal(inflater, R.layout.dlg_oneone_filter, null, false, component);
  }

  public static GenderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the view should be the
    // root of a dlg_oneone_filter tree.
    return (GenderFilterBinding)bind(component, view, R.layout.dlg_oneone_filter);
  }
}
