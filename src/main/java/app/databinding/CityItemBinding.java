/*
 * Wraps the item_filter_city layout, which exposes a single TextView, txtCity. Every bind and
 * inflate overload passes that layout id to the ViewDataBinding helpers. When the caller gives no
 * component, DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quadabex.magpie.R;

public abstract class CityItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView txtCity;

  /**
   * The first three arguments pass straight to ViewDataBinding, and txtCity is stored once as a
   * final field.
   */
  public CityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCity = txtCity;
  }

  public static CityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityItemBinding)bind(component, view, R.layout.item_filter_city);
  }

  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters. The returned binding's
   * root is then the item itself, which list adapters usually need.
   */
  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CityItemBinding)inflateInternal(inflater, R.layout.item_filter_city, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CityItemBinding)inflateInternal(inflater, R.layout.item_filter_city, null, false, component);
  }
}
