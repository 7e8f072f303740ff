package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the cityName layout, exposing its single text view.
 */
public abstract class CityNameBinding extends ViewDataBinding {
  @nullability.NonNull
  public final TextView cityName;

  public CityNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @nullability.NonNull
  public static CityNameBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static CityNameBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params, and a null root ignores the flag.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.cityName, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static CityNameBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.cityName, null, false, component);
  }

  @nullability.NonNull
  public static CityNameBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CityNameBinding bind(@nullability.NonNull View view) {
    // The view must be the root of a cityName layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityNameBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    return (CityNameBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.cityName);
  }
}
