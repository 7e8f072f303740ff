/*
 * Maps the item_choose_live_user layout onto two typed fields, a rounded avatar image and a name
 * label. An instance comes from inflating that layout or from wrapping a view already inflated
 * from it. Factories without a component fetch DataBindingUtil's default component and delegate to
 * deprecated WithComponent methods. Those methods call ViewDataBinding and cast the result to this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class UserAvatarItemBinding extends ViewDataBinding {

  /**
   * A RoundedImageView, so image loading goes through this field while the rounding comes from
   * that widget.
   */
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the avatar and name views after passing component, root and local field count to the
   * base class.
   */
  public UserAvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
  }

  public static UserAvatarItemBinding bind(@NonNull View view) {
    // Binds with the default component, or null if none is set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserAvatarItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is of another type.
    return (UserAvatarItemBinding)ViewDataBinding.bind(component, view, R.layout.item_choose_live_user);
  }

  @NonNull
  public static UserAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAvatarItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; a null root gives no parent layout
    // params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static UserAvatarItemBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserAvatarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_live_user, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static UserAvatarItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the view, for example as a list item.
    return (UserAvatarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_live_user, null, false, component);
  }
}
