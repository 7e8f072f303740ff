/*
 * Holds typed references to the views of the activity_my_stream_info layout, so callers can reach
 * a header with avatar, nickname and level, a rank text, a title bar and several count texts
 * without looking up ids. Callers get an instance through an inflate or bind factory. The shorter
 * overloads add the library's default binding component and pass control to the deprecated
 * overloads, which are the only ones that name the layout resource. Fields are set once, in the
 * constructor.
 */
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
import com.quadabex.magpie.R;

/**
 * Abstract, so instances come from the library's inflate and bind paths, which build the concrete
 * binding for the layout and pass the matched views into the constructor.
 */
public abstract class FansRankBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnMyFc;

  @androidx.annotation.NonNull
  public final LinearLayout header;

  @androidx.annotation.NonNull
  public final RoundedImageView ivAvatar;

  @androidx.annotation.NonNull
  public final FrameLayout levelLayout;

  @androidx.annotation.NonNull
  public final TextView llRank;

  /**
   * Holds a nested binding object, not a view; the title bar's own views are reached through its
   * fields.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  @androidx.annotation.NonNull
  public final TextView tvDay;

  @androidx.annotation.NonNull
  public final TextView tvLevel;

  @androidx.annotation.NonNull
  public final TextView tvNewFans;

  @androidx.annotation.NonNull
  public final TextView tvNickname;

  @androidx.annotation.NonNull
  public final TextView tvTodayWatchers;

  @androidx.annotation.NonNull
  public final TextView tvTotal;

  @androidx.annotation.NonNull
  public final TextView tvTotalTime;

  @androidx.annotation.NonNull
  public final TextView tvTotalWatchers;

  /**
   * The root and local field count go to ViewDataBinding, which tracks the root view and any
   * observable fields with them; every other argument is stored unchanged in its final field.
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

  @androidx.annotation.NonNull
  public static FansRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FansRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FansRankBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FansRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FansRankBinding>inflateInternal(inflater, R.layout.activity_my_stream_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FansRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FansRankBinding>inflateInternal(inflater, R.layout.activity_my_stream_info, null, false, component);
  }

  @Deprecated
  public static FansRankBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Maps an already inflated view instead of inflating; the cast assumes the library returns
    // this type for this layout id.
    return (FansRankBinding)bind(component, view, R.layout.activity_my_stream_info);
  }

}
