/*
 * Binds the content and label text views of the R.layout.item_add_profile layout to final fields
 * and provides bind and inflate factories. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Those delegate to ViewDataBinding
 * and cast its result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ContentLabelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView labelText;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. The two text views are stored unchanged, in the order given.
   */
  public ContentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.labelText = labelText;
  }

  public static ContentLabelBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different binding layout produces another binding class, and the cast
    // throws ClassCastException.
    return (ContentLabelBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_add_profile);
  }

  @NonNull
  public static ContentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_add_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (ContentLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_add_profile, null, false, component);
  }
}
