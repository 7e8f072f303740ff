/*
 * Holds the views of the dialog_join_fc layout, among them a rounded avatar, two icon buttons, a
 * join button, a custom title text view and an included privileges layout. The bind and inflate
 * entry points all hand that layout id to ViewDataBinding. The non-deprecated ones supply
 * DataBindingUtil's default component before delegating to the variants that take one. The runtime
 * builds the concrete subclass and passes the views it found, in parameter order, to the
 * constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.TailKeepTextview;

public abstract class VipPrivilegeBinding extends ViewDataBinding {

  // bindings
  @NonNull
  public final FrameLayout bgAvatar;
  @NonNull
  public final ImageView btnFcQuestion;
  @NonNull
  public final ImageView btnFcRank;
  @NonNull
  public final TextView btnJoin;
  @NonNull
  public final RoundedImageView imgAvatar;
  @NonNull
  public final LinearLayout layoutContent;
  @NonNull
  public final LinearLayout layoutMainPrivileges;
  /**
   * Nested binding for an included layout; its views are reached through this object's own fields.
   */
  @NonNull
  public final PrivilegesBinding subPrivileges;
  @NonNull
  public final TailKeepTextview tvTitle;

  /**
   * Two ImageView and two LinearLayout parameters sit next to each other, so swapping them still
   * compiles but binds the wrong views.
   */
  public VipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgAvatar, ImageView btnFcQuestion, ImageView btnFcRank, TextView btnJoin,
      RoundedImageView imgAvatar, LinearLayout layoutContent, LinearLayout layoutMainPrivileges,
      PrivilegesBinding subPrivileges, TailKeepTextview tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAvatar = bgAvatar;
    this.btnFcQuestion = btnFcQuestion;
    this.btnFcRank = btnFcRank;
    this.btnJoin = btnJoin;
    this.imgAvatar = imgAvatar;
    this.layoutContent = layoutContent;
    this.layoutMainPrivileges = layoutMainPrivileges;
    this.subPrivileges = subPrivileges;
    this.tvTitle = tvTitle;
  }

  public static VipPrivilegeBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipPrivilegeBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // Only a root inflated from dialog_join_fc yields a binding that can be cast to this type.
    return (VipPrivilegeBinding) ViewDataBinding.bind(component, view, R.layout.dialog_join_fc);
  }

  @NonNull
  public static VipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipPrivilegeBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipPrivilegeBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (VipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_fc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipPrivilegeBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is returned detached and the caller
    // must add it.
    return (VipPrivilegeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_fc, null, false, component);
  }
}
