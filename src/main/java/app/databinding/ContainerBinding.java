/*
 * Wraps the activity_word_packet_rule layout, whose only named view is a LinearLayout exposed as
 * container. The static bind and inflate methods all resolve to ViewDataBinding calls with that
 * one layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Abstract; obtain instances through bind or inflate, whose cast fails with ClassCastException if
 * the layout maps to another binding type.
 */
public abstract class ContainerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    // Hands the component, root and observed-field count to the superclass, then keeps the single
    // view reference in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ContainerBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from the layout rather than creating new views.
    return (ContainerBinding)ViewDataBinding.bind(component, view, R.layout.activity_word_packet_rule);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters. attachToRoot decides whether the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_word_packet_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return (ContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_word_packet_rule, null, false, component);
  }
}
