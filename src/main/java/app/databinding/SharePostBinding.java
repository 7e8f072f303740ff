/*
 * Gives typed, final access to the share_post layout's three TextViews, btnCancel, btnGroupFriend
 * and btnPost, and supplies static factories that inflate share_post or bind a view already
 * inflated from it. Overloads without a component argument call their @Deprecated counterparts
 * with DataBindingUtil.getDefaultComponent(), and those pass the share_post layout id to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SharePostBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGroupFriend;

  @NonNull
  public final TextView btnPost;

  /**
   * All three views share the TextView type, so a positional mistake in a subclass's call compiles
   * silently and puts one view in another's field.
   */
  public SharePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnGroupFriend, TextView btnPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGroupFriend = btnGroupFriend;
    this.btnPost = btnPost;
  }

  @NonNull
  public static SharePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SharePostBinding>inflateInternal(inflater, R.layout.share_post, null, false, bindingComponent);
  }

  @NonNull
  public static SharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SharePostBinding>inflateInternal(inflater, R.layout.share_post, root, attachToRoot, bindingComponent);
  }

  public static SharePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharePostBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Yields this type only when view is the root of a share_post inflation; a view mapped to
    // another binding class makes the cast throw ClassCastException.
    return (SharePostBinding)bind(bindingComponent, view, R.layout.share_post);
  }
}
