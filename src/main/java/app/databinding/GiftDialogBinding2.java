/*
 * Gives typed access to the views of the dialog_trek_result layout: an OK text button and a
 * FrameLayout that holds gift content. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. When the caller
 * gives no component, DataBindingUtil's default component is filled in, and the result is cast to
 * this abstract type. Because the class is abstract, a concrete subclass must supply the views
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GiftDialogBinding2 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView btnOk;

  @androidx.annotation.NonNull
  public final FrameLayout layoutGifts;

  /**
   * Stores the views handed in by a subclass and passes _localFieldCount to the base class
   * unchanged. The references are final, so a binding stays tied to the one view tree it was built
   * from.
   */
  public GiftDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, FrameLayout layoutGifts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutGifts = layoutGifts;
  }

  @androidx.annotation.NonNull
  public static GiftDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GiftDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not a
    // GiftDialogBinding2. Every factory here uses the same layout id, so inflate and bind yield
    // the same type.
    return (GiftDialogBinding2)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_trek_result, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (GiftDialogBinding2)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_trek_result, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one, so the view must
   * come from the same layout.
   */
  public static GiftDialogBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDialogBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (GiftDialogBinding2)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_trek_result);
  }
}
