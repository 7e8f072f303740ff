/*
 * Gives typed access to the cancel button and content frame of the dlg_share layout. Each inflate
 * overload ends in inflateInternal with that layout id, and the bind overloads attach to a view
 * that is already inflated. The forms without a component pass the default component set through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CancelFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout frContent;

  /**
   * The base class records the root and the number of observable fields it must track, and then
   * the two views are stored.
   */
  public CancelFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, FrameLayout frContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.frContent = frContent;
  }

  @NonNull
  public static CancelFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<CancelFrameBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CancelFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without layout
    // parameters from a parent.
    return ViewDataBinding.<CancelFrameBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_share, null, false, component);
  }

  public static CancelFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dlg_share layout.
    return (CancelFrameBinding)bind(component, view, com.quadabex.magpie.R.layout.dlg_share);
  }
}
