/*
 * Wraps the item_search_city layout and exposes its single TextView as cityName. Every inflate
 * path ends in inflateInternal with that layout id, and every bind path ends in
 * ViewDataBinding.bind. The short overloads first supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CityNameBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView cityName;

  /**
   * cityName is final and assigned only here, so it keeps pointing at the view found when this
   * tree was inflated or bound.
   */
  public CityNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @androidx.annotation.NonNull
  public static CityNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CityNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_search_city, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CityNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // This passes no parent and false for attach. The returned root is therefore detached, and the
    // caller must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_search_city, null, false, component);
  }

  @androidx.annotation.NonNull
  public static CityNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CityNameBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityNameBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view coming from item_search_city. The binding resolved for that id
    // has to be a CityNameBinding.
    return (CityNameBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_search_city);
  }
}
