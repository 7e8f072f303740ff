/*
 * Gives callers typed, final references to the views of the dialog_stream_user_info layout. A
 * concrete subclass hands every view to the constructor, which first passes the binding component,
 * root and observed-field count up to ViewDataBinding and then stores each view. The inflate
 * overloads build the view tree and its binding in one step, and the bind overloads wrap a tree
 * that already exists. The overloads without a component add DataBindingUtil's default component
 * and forward to the longer ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;
import com.quadabex.magpie.widget.FlipView;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.dialog_stream_user_info. It holds only views and declares no bound
 * variables, so callers fill every view directly.
 */
public abstract class FamilyProfileBinding extends ViewDataBinding {
  @NonNull
  public final BadgeLabelsView badgeLabels;

  @NonNull
  public final View buttonsBackground;

  /**
   * A Space draws nothing, so this field only gives access to its size and position.
   */
  @NonNull
  public final Space infoSpace;

  @NonNull
  public final ImageView nobleBackground;

  /**
   * The three numbered buttons are separate fields with no array, as are flip1 to flip3 and
   * giftImage1 to giftImage3, so code that treats a set as a group must name each member.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView allyButton;

  @NonNull
  public final TextView managerButton;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final TextView becomeNobleButton;

  @NonNull
  public final ConstraintLayout familyLayout;

  @NonNull
  public final FlipView flip1;

  @NonNull
  public final FlipView flip2;

  @NonNull
  public final FlipView flip3;

  @NonNull
  public final ConstraintLayout giftWallLayout;

  /**
   * A ConstraintLayout Group shows no content of its own; changing its visibility applies to every
   * view it references, which overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group guardGroup;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView mountImage;

  @NonNull
  public final ImageView nobleTagImage;

  @NonNull
  public final ImageView ringImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundedImageView familyCoverImage;

  @NonNull
  public final ImageView giftImage1;

  @NonNull
  public final ImageView giftImage2;

  @NonNull
  public final ImageView giftImage3;

  @NonNull
  public final RoundedImageView guardAvatar;

  @NonNull
  public final ImageView guardBorder;

  @NonNull
  public final ImageView guardLevelImage;

  @NonNull
  public final ImageView guardLoopImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView activeCountText;

  @NonNull
  public final TextView familyInfoText;

  @NonNull
  public final TextView familyLevelText;

  @NonNull
  public final TextView familyNameText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final TextView relationText;

  /**
   * Views reach fields by argument position, not by name: btnMgr goes to managerButton and
   * textView1 to titleText. Many neighbouring parameters share a type, such as the three TextView
   * buttons or the gift images, so swapping two arguments still compiles but puts views in the
   * wrong fields.
   */
  public FamilyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, View bgBtns, Space bgInfo,
      ImageView bgNoble, TextView btn1, TextView btn2, TextView btn3,
      TextView btnAlly, TextView btnMgr, TextView btnReport,
      TextView btnToBeNoble, ConstraintLayout familyLayout, FlipView fl1, FlipView fl2,
      FlipView fl3, ConstraintLayout giftWallLayout, Group guardGroup,
      RoundedImageView imgAvatar, ImageView imgMount, ImageView imgNobleTag,
      ImageView imgRing, ImageView ivArrow, RoundedImageView ivFamilyCover,
      ImageView ivGift1, ImageView ivGift2, ImageView ivGift3,
      RoundedImageView ivGuardAvatar, ImageView ivGuardBorder, ImageView ivGuardLevel,
      ImageView ivGuardLoop, TextView textView1, TextView tvActiveCount,
      TextView tvFamilyInfo, TextView tvFamilyLevel, TextView tvFamilyName,
      TextView tvName, TextView tvProfile, TextView tvRelation) {
    // The base class is built before any field is set; the count sizes its table of observed
    // fields, and the root becomes the view getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeLabels = badgeView;
    this.buttonsBackground = bgBtns;
    this.infoSpace = bgInfo;
    this.nobleBackground = bgNoble;
    this.button1 = btn1;
    this.button2 = btn2;
    this.button3 = btn3;
    this.allyButton = btnAlly;
    this.managerButton = btnMgr;
    this.reportButton = btnReport;
    this.becomeNobleButton = btnToBeNoble;
    this.familyLayout = familyLayout;
    this.flip1 = fl1;
    this.flip2 = fl2;
    this.flip3 = fl3;
    this.giftWallLayout = giftWallLayout;
    this.guardGroup = guardGroup;
    this.avatarImage = imgAvatar;
    this.mountImage = imgMount;
    this.nobleTagImage = imgNobleTag;
    this.ringImage = imgRing;
    this.arrowImage = ivArrow;
    this.familyCoverImage = ivFamilyCover;
    this.giftImage1 = ivGift1;
    this.giftImage2 = ivGift2;
    this.giftImage3 = ivGift3;
    this.guardAvatar = ivGuardAvatar;
    this.guardBorder = ivGuardBorder;
    this.guardLevelImage = ivGuardLevel;
    this.guardLoopImage = ivGuardLoop;
    this.titleText = textView1;
    this.activeCountText = tvActiveCount;
    this.familyInfoText = tvFamilyInfo;
    this.familyLevelText = tvFamilyLevel;
    this.familyNameText = tvFamilyName;
    this.userNameText = tvName;
    this.profileText = tvProfile;
    this.relationText = tvRelation;
  }

  @NonNull
  public static FamilyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The default component comes from DataBindingUtil and is null unless one was set there.
   */
  @NonNull
  public static FamilyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the root view's layout attributes become LayoutParams for that parent,
   * and attachToRoot true also adds the view to it.
   */
  @Deprecated
  @NonNull
  public static FamilyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyProfileBinding>inflateInternal(inflater, R.layout.dialog_stream_user_info, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root view gets no LayoutParams until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static FamilyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FamilyProfileBinding>inflateInternal(inflater, R.layout.dialog_stream_user_info, null, false, component);
  }

  public static FamilyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding the library builds for this view before the cast, so the
   * view is expected to be the root of a dialog_stream_user_info tree.
   */
  @Deprecated
  public static FamilyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyProfileBinding)bind(component, view, R.layout.dialog_stream_user_info);
  }
}
