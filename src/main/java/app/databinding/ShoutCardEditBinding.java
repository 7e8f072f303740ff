package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.AppResources;

/**
 * Base binding for layout W0, an editor with a message field, counter and status text. titleBar
 * and widgetShoutCard are nested bindings of included layouts.
 */
public abstract class ShoutCardEditBinding extends ViewDataBinding {
  @nullability.NonNull
  public final TextView btnCommit;

  @nullability.NonNull
  public final TextView btnSend;

  @nullability.NonNull
  public final EditText etMsg;

  @nullability.NonNull
  public final ImageView ivThumb;

  @nullability.NonNull
  public final TitleBarBinding3 titleBar;

  @nullability.NonNull
  public final TextView tvCount;

  @nullability.NonNull
  public final TextView tvStatus;

  /**
   * Nested binding for the included message widget, built before this constructor runs.
   */
  @nullability.NonNull
  public final LiveMsgBinding widgetShoutCard;

  /**
   * The TextView arguments share a type, so their order must match the caller's; a swap compiles
   * but binds the wrong view.
   */
  public ShoutCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, TextView btnSend, EditText etMsg, ImageView ivThumb,
      TitleBarBinding3 titleBar, TextView tvCount, TextView tvStatus,
      LiveMsgBinding widgetShoutCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnSend = btnSend;
    this.etMsg = etMsg;
    this.ivThumb = ivThumb;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
    this.widgetShoutCard = widgetShoutCard;
  }

  @nullability.NonNull
  public static ShoutCardEditBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attaching needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static ShoutCardEditBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShoutCardEditBinding bind(@nullability.NonNull View view) {
    // The view must be the root of layout W0.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static ShoutCardEditBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // Inflate and bind both name layout W0; changing one alone breaks the cast.
    return ViewDataBinding.<ShoutCardEditBinding>inflateInternal(inflater, AppResources.LayoutIds.W0, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static ShoutCardEditBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.<ShoutCardEditBinding>inflateInternal(inflater, AppResources.LayoutIds.W0, null, false, component);
  }

  @Deprecated
  public static ShoutCardEditBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // Casts the binding made for layout W0 to this type.
    return (ShoutCardEditBinding)bind(component, view, AppResources.LayoutIds.W0);
  }

}
