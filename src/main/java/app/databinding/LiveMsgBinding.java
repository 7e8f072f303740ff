package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadabex.magpie.AppResources;

/**
 * Holds the two text views of the LIVE_MSG layout, assigned once in the constructor.
 */
public abstract class LiveMsgBinding extends androidx.databinding.ViewDataBinding {
  @v.O_2
  public final TextView tvLiveLevel;

  @v.O_2
  public final TextView tvMsg;

  public LiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLiveLevel, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiveLevel = tvLiveLevel;
    this.tvMsg = tvMsg;
  }

  public static LiveMsgBinding bind(@v.O_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMsgBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
    // The returned binding is cast to this class, so the view must have been inflated from
    // LIVE_MSG.
    return (LiveMsgBinding)bind(component, view, AppResources.LayoutIds.LIVE_MSG);
  }

  @v.O_2
  public static LiveMsgBinding inflate(@v.O_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @v.O_2
  public static LiveMsgBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @v.O_2
  public static LiveMsgBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot, @v.Q_2 Object component) {
    return (LiveMsgBinding)inflateInternal(inflater, AppResources.LayoutIds.LIVE_MSG, root, attachToRoot, component);
  }

  @Deprecated
  @v.O_2
  public static LiveMsgBinding inflateWithComponent(@v.O_2 LayoutInflater inflater, @v.Q_2
      Object component) {
    // With a null parent and no attach, the caller receives a detached view and must add it to a
    // container itself.
    return (LiveMsgBinding)inflateInternal(inflater, AppResources.LayoutIds.LIVE_MSG, null, false, component);
  }
}
