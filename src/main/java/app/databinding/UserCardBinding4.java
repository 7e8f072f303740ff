/*
 * Exposes the avatar view, three text views and badge labels view of the R.layout.item_nearby
 * layout, and offers static bind and inflate factories for it. Calls without a component pick up
 * DataBindingUtil's default one and pass it to deprecated overloads. Those hand off to
 * ViewDataBinding and downcast what it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserCardBinding4 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final SmAvatarView avatarView;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BadgeLabelsView userBadge;

  /**
   * Only assigns the five views, while ViewDataBinding keeps the root, component and count of
   * observable local fields. The three TextViews share a type, so their order must match the
   * parameter names.
   */
  public UserCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      SmAvatarView avatarView, TextView bioText, TextView distanceText, TextView nameText,
      BadgeLabelsView userBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.bioText = bioText;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.userBadge = userBadge;
  }

  public static UserCardBinding4 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.item_nearby. Any other binding layout produces a
    // different binding class and ClassCastException.
    return (UserCardBinding4)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_nearby);
  }

  @NonNull
  public static UserCardBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserCardBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserCardBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root element's layout_ size attributes are
    // dropped and the caller adds the view itself.
    return (UserCardBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby, null, false, component);
  }
}
