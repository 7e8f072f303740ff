/*
 * Bundles six views of the item_stream_guard_rank layout (a RoundedImageView, two ImageViews and
 * three TextViews) as final fields for direct access. Static factories produce the binding by
 * inflating that layout, detached or under a parent, or by binding a view already inflated from
 * it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking versions, which rely on ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GuardMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView guardLevelImage;

  @NonNull
  public final ImageView guardLoopImage;

  @NonNull
  public final TextView coinsView;

  @NonNull
  public final TextView guardLevelView;

  @NonNull
  public final TextView nicknameView;

  /**
   * The six view parameters are assigned to final fields one for one, after the base constructor
   * has taken the component, root view and local field count.
   */
  public GuardMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivGuardLevel, ImageView ivGuardLoop, TextView tvCoins,
      TextView tvGuardLevel, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
    this.guardLevelImage = ivGuardLevel;
    this.guardLoopImage = ivGuardLoop;
    this.coinsView = tvCoins;
    this.guardLevelView = tvGuardLevel;
    this.nicknameView = tvNickname;
  }

  @NonNull
  public static GuardMemberItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuardMemberItemBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a parentless view, so the caller is responsible
    // for adding it to the screen.
    return (GuardMemberItemBinding)inflateInternal(inflater, R.layout.item_stream_guard_rank, null, false, component);
  }

  @NonNull
  public static GuardMemberItemBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuardMemberItemBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GuardMemberItemBinding)inflateInternal(inflater, R.layout.item_stream_guard_rank, root, attachToRoot, component);
  }

  public static GuardMemberItemBinding bindView(@NonNull View view) {
    // For a view tree that already exists, the default component is fetched and the work is
    // delegated to the component-taking variant.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardMemberItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The existing view is checked against the item_stream_guard_rank layout id by the base class.
    // The result is cast to this type.
    return (GuardMemberItemBinding)bind(component, view, R.layout.item_stream_guard_rank);
  }
}
