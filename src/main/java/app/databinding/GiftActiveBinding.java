/*
 * Exposes the fifteen child views of the dlg_gift_detail_1 layout as typed final fields and
 * supplies the usual ways to obtain that binding. A caller either inflates the layout through
 * inflate or inflateAttached, or wraps an already inflated view through bind. Each of those looks
 * up DataBindingUtil's default component and forwards to a deprecated WithComponent method. That
 * method calls ViewDataBinding with R.layout.dlg_gift_detail_1 and casts the result. No state is
 * kept besides the view references set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class GiftActiveBinding extends ViewDataBinding {

  /**
   * A LinearLayout, so any badge views placed into it are laid out in a row or column by that
   * container.
   */
  @NonNull
  public final LinearLayout badgeContainer;

  /**
   * Typed as a LinearLayout rather than a button class, so click handling attaches to the whole
   * container.
   */
  @NonNull
  public final LinearLayout btnActiveGift;

  @NonNull
  public final TextView btnContinueActive;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGiftThumb;

  @NonNull
  public final ImageView ivGiftThumbSmall;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * Despite its name, this field is an ImageView, so it is driven through image or visibility
   * calls, not text.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvActiveUser;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the component, root and local field count to the base class, then stores all fifteen
   * children in the order they are passed; swapping two arguments of the same type would silently
   * swap the fields.
   */
  public GiftActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeContainer, LinearLayout btnActiveGift, TextView btnContinueActive,
      TextView btnSendGift, ImageView ivBack, ImageView ivGiftThumb, ImageView ivGiftThumbSmall,
      RoundedImageView ivUserAvatar, ImageView line, TextView tvActiveUser, TextView tvCoinCount,
      TextView tvGiftName, TextView tvInfo, TextView tvNickname, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.btnActiveGift = btnActiveGift;
    this.btnContinueActive = btnContinueActive;
    this.btnSendGift = btnSendGift;
    this.ivBack = ivBack;
    this.ivGiftThumb = ivGiftThumb;
    this.ivGiftThumbSmall = ivGiftThumbSmall;
    this.ivUserAvatar = ivUserAvatar;
    this.line = line;
    this.tvActiveUser = tvActiveUser;
    this.tvCoinCount = tvCoinCount;
    this.tvGiftName = tvGiftName;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from dlg_gift_detail_1, using the default component, which may
   * be null.
   */
  public static GiftActiveBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GiftActiveBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the base class returns a different binding type for
    // this view.
    return (GiftActiveBinding)ViewDataBinding.bind(component, view, R.layout.dlg_gift_detail_1);
  }

  @NonNull
  public static GiftActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftActiveBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view becomes a child of root; root, when given, also
    // supplies layout params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GiftActiveBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiftActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_gift_detail_1, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static GiftActiveBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the top element's layout_ attributes are ignored until the view is
    // added somewhere.
    return (GiftActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_gift_detail_1, null, false, component);
  }
}
