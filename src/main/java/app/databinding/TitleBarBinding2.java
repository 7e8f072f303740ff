/*
 * Exposes the activity_edit_join_wealth layout as typed fields: a back icon, an arrow icon and
 * three text views. Callers obtain it by inflating the layout or by wrapping a view already
 * inflated from it. The plain factories read DataBindingUtil's default component and delegate to
 * deprecated WithComponent methods. Those call ViewDataBinding with
 * R.layout.activity_edit_join_wealth and cast the result back to this class.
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

public abstract class TitleBarBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  /**
   * Declared as a TextView, so only TextView methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A TextView, not a button class, so click handling is set as a listener on the label itself.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands component, root and local field count to ViewDataBinding, then keeps the five views; the
   * two ImageView and three TextView parameters are matched to fields purely by position.
   */
  public TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView etContent, ImageView ivArrow, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public static TitleBarBinding2 bind(@NonNull View view) {
    // Uses the default component, which is null unless one was registered.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TitleBarBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if this view yields a binding of another type.
    return (TitleBarBinding2)ViewDataBinding.bind(component, view, R.layout.activity_edit_join_wealth);
  }

  @NonNull
  public static TitleBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding2 inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root, when given, supplies layout
    // params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TitleBarBinding2 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleBarBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_join_wealth, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TitleBarBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the top element's layout_ attributes are ignored until it is
    // added to one.
    return (TitleBarBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_join_wealth, null, false, component);
  }
}
