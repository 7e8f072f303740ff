/*
 * Wraps the R.layout.layout_super_guard_entrance layout, whose only named view is the text view
 * held in superGuardName, behind static bind and inflate factories. Short overloads add
 * DataBindingUtil's default component and forward to deprecated ones. Those call into
 * ViewDataBinding and cast the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GuardNameBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView superGuardName;

  /**
   * Stores the single text view passed in, while the root view, component and field count are kept
   * by ViewDataBinding.
   */
  public GuardNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView superGuardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superGuardName = superGuardName;
  }

  public static GuardNameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one view was inflated from. Otherwise the binding returned is
    // of another class and this cast throws ClassCastException.
    return (GuardNameBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.layout_super_guard_entrance);
  }

  @NonNull
  public static GuardNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuardNameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_super_guard_entrance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GuardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root element's layout_ size attributes are
    // dropped, and the caller places the view.
    return (GuardNameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_super_guard_entrance, null, false, component);
  }
}
