/*
 * Gives typed access to the activity_shout_card layout: commit and send texts, a message input, a
 * thumbnail, count and status texts, and two nested bindings for a title bar and a message widget.
 * Factories without a component use the default one and pass control to deprecated overloads.
 * Those overloads supply the layout id to the library's inflate and bind. The constructor assigns
 * every field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Abstract; the library creates the concrete binding for activity_shout_card.
 */
public abstract class ShoutCardEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnCommit;

  @androidx.annotation.NonNull
  public final TextView btnSend;

  @androidx.annotation.NonNull
  public final EditText etMsg;

  @androidx.annotation.NonNull
  public final ImageView ivThumb;

  /**
   * A nested binding, not a view; its views are reached through its own fields.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  @androidx.annotation.NonNull
  public final TextView tvCount;

  @androidx.annotation.NonNull
  public final TextView tvStatus;

  /**
   * Also a nested binding, so the views it holds sit one level below this binding.
   */
  @androidx.annotation.NonNull
  public final LiveMsgBinding widgetShoutCard;

  /**
   * Hands the root and local field count to ViewDataBinding and stores each view or nested
   * binding.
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

  @androidx.annotation.NonNull
  public static ShoutCardEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the tree or
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ShoutCardEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShoutCardEditBinding bind(@androidx.annotation.NonNull View view) {
    // Maps views already inflated from activity_shout_card rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShoutCardEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ShoutCardEditBinding>inflateInternal(inflater, R.layout.activity_shout_card, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ShoutCardEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ShoutCardEditBinding>inflateInternal(inflater, R.layout.activity_shout_card, null, false, component);
  }

  @Deprecated
  public static ShoutCardEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ShoutCardEditBinding)bind(component, view, R.layout.activity_shout_card);
  }

}
