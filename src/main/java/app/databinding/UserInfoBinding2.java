/*
 * Holds the six views of the item_pairing layout: a SmAvatarView, a BadgeLabelsView and four text
 * fields for name, pair, user info and last active time. A subclass constructs it with those
 * views; callers get one through bind on an existing view or inflate on a LayoutInflater, and the
 * component-free forms forward DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final SmAvatarView avatar;

  @NonNull
  public final TextView lastActiveText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pairText;

  @NonNull
  public final BadgeLabelsView userBadge;

  @NonNull
  public final TextView userInfoText;

  /**
   * Parameter names differ from field names, for example name goes to nameText and pair to
   * pairText; the mapping is purely by position.
   */
  public UserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SmAvatarView avatar, TextView lastActive, TextView name, TextView pair,
      BadgeLabelsView userBadge, TextView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.lastActiveText = lastActive;
    this.nameText = name;
    this.pairText = pair;
    this.userBadge = userBadge;
    this.userInfoText = userInfo;
  }

  public static UserInfoBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_pairing, the layout id passed to
    // ViewDataBinding.bind.
    return (UserInfoBinding2)ViewDataBinding.bind(component, view, R.layout.item_pairing);
  }

  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UserInfoBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_pairing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserInfoBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_pairing, null, false, component);
  }
}
