/*
 * Binds the widget_title_layout layout to three typed views: a back image, a right-side label and
 * a title label. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads reach ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TitleBarBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding passes the views it found and the observable-field count.
   */
  public TitleBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView rightTv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rightTv = rightTv;
    this.title = title;
  }

  @NonNull
  public static TitleBarBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree from a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true needs a non-null root to add the view to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_title_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.widget_title_layout, null, false, component);
  }

  public static TitleBarBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for widget_title_layout being of this type.
    return (TitleBarBinding3)ViewDataBinding.bind(component, view, R.layout.widget_title_layout);
  }
}
