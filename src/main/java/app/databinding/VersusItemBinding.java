/*
 * Holds final references to the ten views of the item_room_star_pk_vs layout. Each of the two
 * sides has an avatar, a name, a wins text and a container, and there is also a center icon and a
 * center view. Static factories inflate the layout or bind an existing view from it, and overloads
 * without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VersusItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView vsSelfAvatar;

  @NonNull
  public final RoundedImageView vsOtherAvatar;

  @NonNull
  public final ImageView vsIcon;

  @NonNull
  public final TextView vsSelfName;

  @NonNull
  public final TextView vsOtherName;

  @NonNull
  public final TextView winsSelfText;

  @NonNull
  public final TextView winsOtherText;

  @NonNull
  public final LinearLayout selfLayout;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final View vsCenterView;

  /**
   * Parameter names differ from field names: imgAvatarVSMe becomes vsSelfAvatar, txtWinsOther
   * becomes winsOtherText, viewVSMe becomes selfLayout, and so on. The positional order matches
   * the field order and ends with vsCenter stored as vsCenterView.
   */
  public VersusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatarVSMe, RoundedImageView imgAvatarVSOther, ImageView imgVSIcon,
      TextView txtVSMe, TextView txtVSOther, TextView txtWinsMe, TextView txtWinsOther,
      LinearLayout viewVSMe, LinearLayout viewVSOther, View vsCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsSelfAvatar = imgAvatarVSMe;
    this.vsOtherAvatar = imgAvatarVSOther;
    this.vsIcon = imgVSIcon;
    this.vsSelfName = txtVSMe;
    this.vsOtherName = txtVSOther;
    this.winsSelfText = txtWinsMe;
    this.winsOtherText = txtWinsOther;
    this.selfLayout = viewVSMe;
    this.otherLayout = viewVSOther;
    this.vsCenterView = vsCenter;
  }

  @NonNull
  public static VersusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VersusItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, and root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VersusItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (VersusItemBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_room_star_pk_vs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VersusItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached with no parent, so no container's layout params are applied to the root
    // view.
    return (VersusItemBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_room_star_pk_vs, null, false, component);
  }

  public static VersusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersusItemBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Succeeds only for a view inflated from item_room_star_pk_vs, whose binding is this type.
    return (VersusItemBinding) bind(component, view, com.quadabex.magpie.R.layout.item_room_star_pk_vs);
  }
}
