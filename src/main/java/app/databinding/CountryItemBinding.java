/*
 * Holds final references to the four views of the country_item layout, among them the
 * countryLayout LinearLayout and the code and name TextViews, and offers static inflate and bind
 * factories for that layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and defer to the @Deprecated versions, which give the
 * country_item layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CountryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView py;

  /**
   * Fields are assigned one to one from the parameters in the same order, and ViewDataBinding
   * keeps _root as the view that getRoot() returns.
   */
  public CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, LinearLayout countryLayout, TextView name, TextView py) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.countryLayout = countryLayout;
    this.name = name;
    this.py = py;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, null, false, bindingComponent);
  }

  /**
   * A non-null root with attachToRoot false lets LayoutInflater apply the parent's layout params
   * without adding the view, which is the form RecyclerView item views need, since RecyclerView
   * attaches them itself.
   */
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CountryItemBinding>inflateInternal(inflater, R.layout.country_item, root, attachToRoot, bindingComponent);
  }

  public static CountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CountryItemBinding)bind(bindingComponent, view, R.layout.country_item);
  }
}
