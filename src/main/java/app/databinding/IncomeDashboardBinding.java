/*
 * Gives typed, final access to the sixteen views of the income_dashboard layout and provides the
 * factories that produce the binding. Static entry points without a component resolve
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Their calls to
 * ViewDataBinding either inflate the layout or bind an existing view, and the concrete subclass
 * then supplies each view to the constructor. Text, progress and scrolling are left entirely to
 * callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.TailKeepTextview;

public abstract class IncomeDashboardBinding extends ViewDataBinding {
  /**
   * btnEdit and btnQuestion are ImageViews, unlike the TextView btn fields, so they take click
   * listeners and images but no text.
   */
  @androidx.annotation.NonNull
  public final ImageView btnEdit;

  @androidx.annotation.NonNull
  public final TextView btnPlayRule;

  @androidx.annotation.NonNull
  public final ImageView btnQuestion;

  @androidx.annotation.NonNull
  public final TextView btnRank;

  @androidx.annotation.NonNull
  public final TextView btnUnGiftMembers;

  /**
   * A ScrollView accepts only one direct child, so any sections added in code go inside that
   * single child, not onto contentView itself.
   */
  @androidx.annotation.NonNull
  public final ScrollView contentView;

  @androidx.annotation.NonNull
  public final LinearLayout layoutData;

  @androidx.annotation.NonNull
  public final LinearLayout layoutGains;

  @androidx.annotation.NonNull
  public final FrameLayout layoutGiftBags;

  /**
   * The bar's value is not touched here; on a determinate bar, setProgress clamps its argument to
   * the range between the minimum and getMax().
   */
  @androidx.annotation.NonNull
  public final ProgressBar progress;

  @androidx.annotation.NonNull
  public final TextView tvMonthGain;

  @androidx.annotation.NonNull
  public final TailKeepTextview tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvTodayAccompany;

  @androidx.annotation.NonNull
  public final TextView tvTodayNew;

  @androidx.annotation.NonNull
  public final TextView tvTodayTask;

  @androidx.annotation.NonNull
  public final TextView tvUnCashGain;

  public IncomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEdit, TextView btnPlayRule, ImageView btnQuestion, TextView btnRank,
      TextView btnUnGiftMembers, ScrollView contentView, LinearLayout layoutData,
      LinearLayout layoutGains, FrameLayout layoutGiftBags, ProgressBar progress,
      TextView tvMonthGain, TailKeepTextview tvTitle, TextView tvTodayAccompany, TextView tvTodayNew,
      TextView tvTodayTask, TextView tvUnCashGain) {
    // Fields are assigned after super returns; each is final, so the set of views is fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnPlayRule = btnPlayRule;
    this.btnQuestion = btnQuestion;
    this.btnRank = btnRank;
    this.btnUnGiftMembers = btnUnGiftMembers;
    this.contentView = contentView;
    this.layoutData = layoutData;
    this.layoutGains = layoutGains;
    this.layoutGiftBags = layoutGiftBags;
    this.progress = progress;
    this.tvMonthGain = tvMonthGain;
    this.tvTitle = tvTitle;
    this.tvTodayAccompany = tvTodayAccompany;
    this.tvTodayNew = tvTodayNew;
    this.tvTodayTask = tvTodayTask;
    this.tvUnCashGain = tvUnCashGain;
  }

  @androidx.annotation.NonNull
  public static IncomeDashboardBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params applied, because
    // inflateViewWithComponent passes a null parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IncomeDashboardBinding inflateViewWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncomeDashboardBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncomeDashboardBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent, LayoutInflater ignores attachToRoot and returns the inflated root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.income_dashboard,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncomeDashboardBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.income_dashboard,
      root, attachToRoot, component);
  }

  @Deprecated
  public static IncomeDashboardBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding returned for view and income_dashboard is not an
    // IncomeDashboardBinding.
    return (IncomeDashboardBinding) ViewDataBinding.bind(component, view, R.layout.income_dashboard);
  }
}
