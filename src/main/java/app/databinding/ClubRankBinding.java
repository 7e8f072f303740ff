/*
 * Holds typed references to the 25 views of the activity_my_family_info layout so callers reach
 * them without id lookups, and offers static entry points that either wrap an existing view tree
 * or inflate a new one. Each entry point ends in the base class's bind or inflateInternal with
 * that one layout id. The non-deprecated ones first fetch DataBindingUtil's default component and
 * pass it down. The constructor receives views that are already located and only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.FocusableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ClubRankBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final View badgeNewApply;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView btnInReview;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnNewApply;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout memberLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMonthRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextDiff;

  @NonNull
  public final TextView tvNextLevel;

  /**
   * Unlike the other text fields, this one is typed as the app's FocusableTextView, so the view at
   * this position must be of that class.
   */
  @NonNull
  public final FocusableTextView tvNotice;

  @NonNull
  public final TextView tvPreMonthRank;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvTotalRank;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The views arrive in the same order as the fields and are stored unchanged. Most of
   * them are TextViews, so passing two of them in swapped positions still compiles but wires each
   * field to the wrong view.
   */
  public ClubRankBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back,
      View badgeNewApply, View bgView, TextView btnInReview, TextView btnInvite,
      TextView btnNewApply, RoundedImageView ivCover, ImageView ivMore, FrameLayout memberLayout,
      ProgressBar progress, LinearLayout rankLayout, RecyclerView recyclerView,
      TextView tvCurrentLevel, TextView tvId, TextView tvInfo, TextView tvLevel,
      TextView tvMemberCount, TextView tvMonthRank, TextView tvName, TextView tvNextDiff,
      TextView tvNextLevel, FocusableTextView tvNotice, TextView tvPreMonthRank,
      TextView tvPrivilege, TextView tvTotalRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.badgeNewApply = badgeNewApply;
    this.bgView = bgView;
    this.btnInReview = btnInReview;
    this.btnInvite = btnInvite;
    this.btnNewApply = btnNewApply;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.memberLayout = memberLayout;
    this.progress = progress;
    this.rankLayout = rankLayout;
    this.recyclerView = recyclerView;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvId = tvId;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvMemberCount = tvMemberCount;
    this.tvMonthRank = tvMonthRank;
    this.tvName = tvName;
    this.tvNextDiff = tvNextDiff;
    this.tvNextLevel = tvNextLevel;
    this.tvNotice = tvNotice;
    this.tvPreMonthRank = tvPreMonthRank;
    this.tvPrivilege = tvPrivilege;
    this.tvTotalRank = tvTotalRank;
  }

  /**
   * Wraps a view that was already inflated from the layout, using whatever default component
   * DataBindingUtil currently holds, which may be null.
   */
  public static ClubRankBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubRankBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding through this fixed layout id, so the view must be the
    // root of that layout; the cast narrows the base type to this class.
    return (ClubRankBinding)bind(component, view, com.quadabex.magpie.R.layout.activity_my_family_info);
  }

  /**
   * Produces a detached tree: it passes no parent and does not attach, so the root's layout params
   * are not resolved against any container.
   */
  public static @NonNull ClubRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated root view; with attachToRoot true the new
   * tree is also added to root.
   */
  public static @NonNull ClubRankBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull ClubRankBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths meet here and pass the same layout id to inflateInternal, so changing
    // the layout means changing it in every call.
    return (ClubRankBinding)inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_my_family_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClubRankBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflateWithRootAndComponent with a null root and attachToRoot false.
    return (ClubRankBinding)inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_my_family_info, null, false, component);
  }
}
