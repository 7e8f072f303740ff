/*
 * Gives typed access to the views of the item_fc layout, either by inflating that layout or by
 * wrapping a view already inflated from it. The plain bind, inflate and inflateAttached methods
 * fetch DataBindingUtil's default component and pass it to their WithComponent counterparts. Those
 * call the ViewDataBinding base methods with R.layout.item_fc and cast the result back to this
 * type. The constructor only records the child views handed to it, so each field stays fixed for
 * the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.club.FCProgressBar;

public abstract class ClubMemberItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgLiving;

  @NonNull
  public final FCProgressBar progress;

  @NonNull
  public final TextView tvCurLevel;

  /**
   * Declared as a plain View, unlike the text labels beside it, so only View methods are reachable
   * through this field without a cast.
   */
  @NonNull
  public final View tvIntimate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvStatus;

  /**
   * Passes the component, root view and local field count to ViewDataBinding before storing the
   * nine children; the fields are final, so this is the only place they are set.
   */
  public ClubMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, RoundedImageView imgAvatar, ImageView imgLiving, FCProgressBar progress,
      TextView tvCurLevel, View tvIntimate, TextView tvName, TextView tvNextLevel,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgAvatar = imgAvatar;
    this.imgLiving = imgLiving;
    this.progress = progress;
    this.tvCurLevel = tvCurLevel;
    this.tvIntimate = tvIntimate;
    this.tvName = tvName;
    this.tvNextLevel = tvNextLevel;
    this.tvStatus = tvStatus;
  }

  /**
   * The default component is whatever was registered on DataBindingUtil, or null when none was, so
   * this path needs no component from the caller.
   */
  public static ClubMemberItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ClubMemberItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the base class hands back a binding of a different
    // type for this view.
    return (ClubMemberItemBinding)ViewDataBinding.bind(component, view, R.layout.item_fc);
  }

  @NonNull
  public static ClubMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClubMemberItemBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ClubMemberItemBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClubMemberItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fc, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ClubMemberItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the layout's top
    // element are ignored until the caller adds the view to a parent.
    return (ClubMemberItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fc, null, false, component);
  }
}
