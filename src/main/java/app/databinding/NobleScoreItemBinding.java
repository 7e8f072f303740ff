/*
 * Wraps the item_noble_history layout with final references to its noble, score and time text
 * views. Static factories either inflate the layout, optionally into a parent, or bind a view
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NobleScoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nobleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  /**
   * Views must be passed in the order nobleText, scoreText, timeText, and each one is stored
   * unchanged.
   */
  public NobleScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nobleText, TextView scoreText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nobleText = nobleText;
    this.scoreText = scoreText;
    this.timeText = timeText;
  }

  @NonNull
  public static NobleScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NobleScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NobleScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Casts the ViewDataBinding that inflateInternal returns, and the cast succeeds only when
    // item_noble_history maps to this class.
    return (NobleScoreItemBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_noble_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NobleScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (NobleScoreItemBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_noble_history, null, false, component);
  }

  public static NobleScoreItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, which attaches the binding to an already inflated view
    // instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NobleScoreItemBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (NobleScoreItemBinding) bind(component, view, com.quadabex.magpie.R.layout.item_noble_history);
  }
}
