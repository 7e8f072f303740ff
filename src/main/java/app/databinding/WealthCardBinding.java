/*
 * Holds typed references to the switch and the title text of the R.layout.item_wealth_permission_3
 * layout. The constructor stores the two views by position, keeping tvTitle3 as title3. The static
 * bind and inflate overloads delegate to ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with that layout id and cast the result back to this type. The overloads without a component
 * argument take DataBindingUtil.getDefaultComponent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WealthCardBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchShowWealthCard;

  @NonNull
  public final TextView title3;

  public WealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchShowWealthCard, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchShowWealthCard = switchShowWealthCard;
    this.title3 = tvTitle3;
  }

  public static WealthCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can create the binding for that layout; the result is
    // then cast back to this type.
    return (WealthCardBinding)bind(component, view, R.layout.item_wealth_permission_3);
  }

  @NonNull
  public static WealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (WealthCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wealth_permission_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view group itself.
    return (WealthCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wealth_permission_3, null, false, component);
  }
}
