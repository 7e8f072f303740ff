/*
 * Holds the views of R.layout.item_search_user: a label flow layout, avatar, name and remark
 * texts, and badge labels. Instances are built by binding an inflated view or by inflating that
 * layout. Every factory ends in a single ViewDataBinding call whose result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserCardBinding6 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final FlowLayout flowLabels;
  @NonNull
  public final SmAvatarView avatar;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView remarkView;
  @NonNull
  public final BadgeLabelsView userBadge;

  /**
   * Parameters and fields share order. imgAvatar, txtName and txtRemark are stored as avatar,
   * nameView and remarkView.
   */
  public UserCardBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLabels, SmAvatarView imgAvatar, TextView txtName, TextView txtRemark,
      BadgeLabelsView userBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLabels = flowLabels;
    this.avatar = imgAvatar;
    this.nameView = txtName;
    this.remarkView = txtRemark;
    this.userBadge = userBadge;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered.
   */
  public static UserCardBinding6 bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The supplied component is handed to the library unchanged and may be null.
   */
  @Deprecated
  public static UserCardBinding6 bindView(@NonNull View view, @Nullable Object component) {
    return (UserCardBinding6)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_search_user);
  }

  @NonNull
  public static UserCardBinding6 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root supplies the layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static UserCardBinding6 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCardBinding6 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (UserCardBinding6)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_search_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root null, attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static UserCardBinding6 inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserCardBinding6)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_search_user, null, false, component);
  }
}
