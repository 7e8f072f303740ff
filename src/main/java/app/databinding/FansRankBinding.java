package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.AppResources;

/**
 * Base binding for layout u0, with text views for day, totals, watchers, new fans and ranking.
 * titleBar is the nested binding of an included title bar layout, not a plain view.
 */
public abstract class FansRankBinding extends ViewDataBinding {
  @nullability.NonNull
  public final TextView btnMyFc;

  @nullability.NonNull
  public final LinearLayout header;

  @nullability.NonNull
  public final RoundedImageView ivAvatar;

  @nullability.NonNull
  public final FrameLayout levelLayout;

  @nullability.NonNull
  public final TextView llRank;

  /**
   * Nested binding; its own views are reached through it, and it is passed to the constructor
   * already built.
   */
  @nullability.NonNull
  public final TitleBarBinding3 titleBar;

  @nullability.NonNull
  public final TextView tvDay;

  @nullability.NonNull
  public final TextView tvLevel;

  @nullability.NonNull
  public final TextView tvNewFans;

  @nullability.NonNull
  public final TextView tvNickname;

  @nullability.NonNull
  public final TextView tvTodayWatchers;

  @nullability.NonNull
  public final TextView tvTotal;

  @nullability.NonNull
  public final TextView tvTotalTime;

  @nullability.NonNull
  public final TextView tvTotalWatchers;

  /**
   * The argument order must match the field order the subclass passes. Two same-typed TextViews
   * swapped here would still compile but show data in the wrong place.
   */
  public FansRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMyFc, LinearLayout header, RoundedImageView ivAvatar, FrameLayout levelLayout,
      TextView llRank, TitleBarBinding3 titleBar, TextView tvDay, TextView tvLevel,
      TextView tvNewFans, TextView tvNickname, TextView tvTodayWatchers, TextView tvTotal,
      TextView tvTotalTime, TextView tvTotalWatchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyFc = btnMyFc;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.levelLayout = levelLayout;
    this.llRank = llRank;
    this.titleBar = titleBar;
    this.tvDay = tvDay;
    this.tvLevel = tvLevel;
    this.tvNewFans = tvNewFans;
    this.tvNickname = tvNickname;
    this.tvTodayWatchers = tvTodayWatchers;
    this.tvTotal = tvTotal;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalWatchers = tvTotalWatchers;
  }

  @nullability.NonNull
  public static FansRankBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; passing attachToRoot true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static FansRankBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FansRankBinding bind(@nullability.NonNull View view) {
    // The view must be the root of layout u0.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static FansRankBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot,
      @nullability.Nullable Object component) {
    // Layout u0 must stay the same in all three lookups, or the cast to this type fails.
    return ViewDataBinding.<FansRankBinding>inflateInternal(inflater, AppResources.LayoutIds.u0, root, attachToRoot, component);
  }

  @Deprecated
  @nullability.NonNull
  public static FansRankBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.<FansRankBinding>inflateInternal(inflater, AppResources.LayoutIds.u0, null, false, component);
  }

  @Deprecated
  public static FansRankBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // Casts the binding made for layout u0 to this type.
    return (FansRankBinding)bind(component, view, AppResources.LayoutIds.u0);
  }

}
