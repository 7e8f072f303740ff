/*
 * Collects the views of the item_room_star_pk_ing layout into public final fields. These include
 * score and name texts, a countdown ring, a RoomPKStarVSProgressView, and several groups of
 * containers, indicators and labels named after egg, gift task and kill. The constructor stores
 * each of its thirty-one view arguments by position. The static bind and inflate overloads create
 * or attach the binding through ViewDataBinding with that layout id, using the default
 * DataBindingUtil component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadabex.fellow.ui.live.pk.views.RoomPKStarVSProgressView;
import com.quadabex.magpie.widget.CircleProgressBar;

public abstract class PkProgressBinding extends ViewDataBinding {
  /**
   * Both egg indicators are Material LinearProgressIndicator instances, so progress values set on
   * them are clamped to each indicator's own min and max.
   */
  @NonNull
  public final LinearProgressIndicator eggProgressMine;

  @NonNull
  public final LinearProgressIndicator eggProgressOther;

  @NonNull
  public final ImageView imgEgg;

  @NonNull
  public final ImageView imgGiftTaskIcon;

  @NonNull
  public final ImageView imgPKLight;

  @NonNull
  public final TextView txtEggMyProgress;

  @NonNull
  public final TextView txtEggOtherNickname;

  @NonNull
  public final TextView txtEggOtherProgress;

  @NonNull
  public final TextView txtGiftTaskProgress;

  @NonNull
  public final TextView txtKillInactive;

  @NonNull
  public final TextView txtKillLeadingHint;

  @NonNull
  public final TextView txtKillLeadingTitle;

  @NonNull
  public final TextView txtMyScore;

  @NonNull
  public final TextView txtOtherName;

  @NonNull
  public final TextView txtOtherScore;

  @NonNull
  public final TextView txtPKCountdown;

  @NonNull
  public final TextView txtPreTaskInfo;

  @NonNull
  public final TextView txtTaskPreCountdown;

  @NonNull
  public final FrameLayout viewEggProgressOther;

  @NonNull
  public final RelativeLayout viewEggTaskDetail;

  /**
   * Typed only as View, so callers can change visibility, size or background here but need a cast
   * for anything more specific.
   */
  @NonNull
  public final View viewEggTaskProgress;

  @NonNull
  public final LinearLayout viewGiftTaskDetail;

  @NonNull
  public final View viewGiftTaskProgress;

  @NonNull
  public final LinearLayout viewKillInactive;

  @NonNull
  public final LinearLayout viewKillLeading;

  @NonNull
  public final View viewKillLeadingProgress;

  @NonNull
  public final LinearLayout viewOther;

  @NonNull
  public final CircleProgressBar viewPKCircleCountdown;

  @NonNull
  public final RelativeLayout viewPKStatus;

  @NonNull
  public final LinearLayout viewTaskPreHint;

  @NonNull
  public final RoomPKStarVSProgressView viewVSProgress;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass the views in
   * exactly this order. Most neighbouring parameters share a type (TextView, LinearLayout, View),
   * so a misordered call still compiles.
   */
  public PkProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearProgressIndicator eggProgressMine, LinearProgressIndicator eggProgressOther,
      ImageView imgEgg, ImageView imgGiftTaskIcon, ImageView imgPKLight, TextView txtEggMyProgress,
      TextView txtEggOtherNickname, TextView txtEggOtherProgress, TextView txtGiftTaskProgress,
      TextView txtKillInactive, TextView txtKillLeadingHint, TextView txtKillLeadingTitle,
      TextView txtMyScore, TextView txtOtherName, TextView txtOtherScore, TextView txtPKCountdown,
      TextView txtPreTaskInfo, TextView txtTaskPreCountdown, FrameLayout viewEggProgressOther,
      RelativeLayout viewEggTaskDetail, View viewEggTaskProgress, LinearLayout viewGiftTaskDetail,
      View viewGiftTaskProgress, LinearLayout viewKillInactive, LinearLayout viewKillLeading,
      View viewKillLeadingProgress, LinearLayout viewOther,
      CircleProgressBar viewPKCircleCountdown, RelativeLayout viewPKStatus,
      LinearLayout viewTaskPreHint, RoomPKStarVSProgressView viewVSProgress) {
    // The local field count tells ViewDataBinding how many observed fields to track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.eggProgressMine = eggProgressMine;
    this.eggProgressOther = eggProgressOther;
    this.imgEgg = imgEgg;
    this.imgGiftTaskIcon = imgGiftTaskIcon;
    this.imgPKLight = imgPKLight;
    this.txtEggMyProgress = txtEggMyProgress;
    this.txtEggOtherNickname = txtEggOtherNickname;
    this.txtEggOtherProgress = txtEggOtherProgress;
    this.txtGiftTaskProgress = txtGiftTaskProgress;
    this.txtKillInactive = txtKillInactive;
    this.txtKillLeadingHint = txtKillLeadingHint;
    this.txtKillLeadingTitle = txtKillLeadingTitle;
    this.txtMyScore = txtMyScore;
    this.txtOtherName = txtOtherName;
    this.txtOtherScore = txtOtherScore;
    this.txtPKCountdown = txtPKCountdown;
    this.txtPreTaskInfo = txtPreTaskInfo;
    this.txtTaskPreCountdown = txtTaskPreCountdown;
    this.viewEggProgressOther = viewEggProgressOther;
    this.viewEggTaskDetail = viewEggTaskDetail;
    this.viewEggTaskProgress = viewEggTaskProgress;
    this.viewGiftTaskDetail = viewGiftTaskDetail;
    this.viewGiftTaskProgress = viewGiftTaskProgress;
    this.viewKillInactive = viewKillInactive;
    this.viewKillLeading = viewKillLeading;
    this.viewKillLeadingProgress = viewKillLeadingProgress;
    this.viewOther = viewOther;
    this.viewPKCircleCountdown = viewPKCircleCountdown;
    this.viewPKStatus = viewPKStatus;
    this.viewTaskPreHint = viewTaskPreHint;
    this.viewVSProgress = viewVSProgress;
  }

  /**
   * Attaches to a view already inflated from item_room_star_pk_ing, using the default component.
   */
  public static PkProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind paths finish here; the component may be null.
   */
  @Deprecated
  public static PkProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (PkProgressBinding) ViewDataBinding.bind(component, view,
        com.quadabex.magpie.R.layout.item_room_star_pk_ing);
  }

  /**
   * Goes through the inflater-and-component overload, so no parent is set and nothing is attached.
   */
  @NonNull
  public static PkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplying the parent lets the layout's root take that parent's layout params; attachToRoot
   * decides whether the root is also added to it.
   */
  @NonNull
  public static PkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PkProgressBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_room_star_pk_ing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach flag mean the caller must add getRoot() to a
    // container itself.
    return (PkProgressBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.item_room_star_pk_ing, null, false, component);
  }
}
