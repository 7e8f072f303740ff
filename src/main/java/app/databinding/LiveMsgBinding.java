/*
 * Gives typed access to the two text views of the widget_shout_card layout, with static methods to
 * inflate that layout or bind to an existing view. The single-argument bind and the non-deprecated
 * inflate overloads supply DataBindingUtil's default component. They then delegate to deprecated
 * overloads that pass this layout id to the base class's bind or inflateInternal and cast the
 * result. The constructor only hands the root and field count to ViewDataBinding and stores the
 * two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadabex.magpie.R;

public abstract class LiveMsgBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvLiveLevel;

  @androidx.annotation.NonNull
  public final TextView tvMsg;

  public LiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLiveLevel, TextView tvMsg) {
    // The local field count is handed to ViewDataBinding unchanged, and the two final views are
    // set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiveLevel = tvLiveLevel;
    this.tvMsg = tvMsg;
  }

  public static LiveMsgBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMsgBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding resolved for the view is not a LiveMsgBinding, for
    // example when the view did not come from widget_shout_card.
    return (LiveMsgBinding)bind(component, view, R.layout.widget_shout_card);
  }

  @androidx.annotation.NonNull
  public static LiveMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LiveMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveMsgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // A non-null root lets LayoutInflater give the inflated layout its layout params even when
    // attachToRoot is false.
    return (LiveMsgBinding)inflateInternal(inflater, R.layout.widget_shout_card, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveMsgBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable
      Object component) {
    // Uses no parent and no attach, so the caller receives a detached root view and must add it to
    // a hierarchy itself.
    return (LiveMsgBinding)inflateInternal(inflater, R.layout.widget_shout_card, null, false, component);
  }
}
