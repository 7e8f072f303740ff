/*
 * Gives typed access to the ten child views of the dialog_stream_be_invited layout. Those views
 * include a framed avatar, two action buttons and several labels. Instances come from inflating
 * that layout or from wrapping a view built from it. The public factories without a component read
 * DataBindingUtil's default component and pass it on to their deprecated WithComponent forms.
 * Those forms call ViewDataBinding with R.layout.dialog_stream_be_invited and cast the result.
 * Apart from the final view fields set in the constructor, no state is held.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class InviteDialogBinding2 extends ViewDataBinding {

  /**
   * A FrameLayout wrapping the avatar area, so its background or children can change without
   * touching inviterAvatar.
   */
  @NonNull
  public final FrameLayout avatarBg;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  /**
   * A RoundedImageView, so image loading targets this field while corner rounding comes from that
   * widget.
   */
  @NonNull
  public final RoundedImageView inviterAvatar;

  @NonNull
  public final TextView inviterName;

  @NonNull
  public final TextView tvConnect2PK;

  @NonNull
  public final TextView tvInvitedDesc;

  @NonNull
  public final TextView tvInvitedTittle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvWealth;

  /**
   * Passes component, root and local field count to the base class, then stores each of the ten
   * views; most are TextViews, so argument order alone decides which label each field points at.
   */
  public InviteDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout avatarBg, TextView btnAgree, TextView btnRefuse, RoundedImageView inviterAvatar,
      TextView inviterName, TextView tvConnect2PK, TextView tvInvitedDesc, TextView tvInvitedTittle,
      TextView tvViewCount, TextView tvWealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.inviterAvatar = inviterAvatar;
    this.inviterName = inviterName;
    this.tvConnect2PK = tvConnect2PK;
    this.tvInvitedDesc = tvInvitedDesc;
    this.tvInvitedTittle = tvInvitedTittle;
    this.tvViewCount = tvViewCount;
    this.tvWealth = tvWealth;
  }

  /**
   * Binds an existing view with the default component, which can be null.
   */
  public static InviteDialogBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static InviteDialogBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is of another
    // class.
    return (InviteDialogBinding2)ViewDataBinding.bind(component, view, R.layout.dialog_stream_be_invited);
  }

  @NonNull
  public static InviteDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteDialogBinding2 inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; root, when not null, also supplies the
    // layout params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InviteDialogBinding2 inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (InviteDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stream_be_invited, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static InviteDialogBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the layout_ attributes on the top element are ignored
    // until the caller adds the view.
    return (InviteDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stream_be_invited, null, false, component);
  }
}
