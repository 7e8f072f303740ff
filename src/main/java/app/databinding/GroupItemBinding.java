/*
 * Gives typed access to three views of the item_joined_group layout: a RoundedImageView and two
 * TextViews. An instance comes from the static factories, which inflate the layout, optionally
 * under a parent, or bind a view already made from it. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the ViewDataBinding
 * helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GroupItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView groupAvatar;

  @NonNull
  public final TextView groupNameView;

  @NonNull
  public final TextView memberCountView;

  /**
   * The base constructor records the component, root view and local field count. Then the three
   * views are stored in final fields in parameter order.
   */
  public GroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivGroupAvatar, TextView tvGroupName, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAvatar = ivGroupAvatar;
    this.groupNameView = tvGroupName;
    this.memberCountView = tvMemberCount;
  }

  @NonNull
  public static GroupItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated view is returned unattached, and the caller decides where it
    // goes.
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GroupItemBinding)inflateInternal(inflater, R.layout.item_joined_group, null, false, component);
  }

  @NonNull
  public static GroupItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupItemBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the base-class result from inflating item_joined_group to this binding
    // type.
    return (GroupItemBinding)inflateInternal(inflater, R.layout.item_joined_group, root, attachToRoot, component);
  }

  public static GroupItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GroupItemBinding)bind(component, view, R.layout.item_joined_group);
  }
}
