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

/**
 * Holds the views of R.layout.income_dashboard. Get instances from the inflate and bind methods
 * below, which return this type for that layout id.
 */
public abstract class IncomeDashboardBinding extends ViewDataBinding {
  @nullability.NonNull
  public final ImageView btnEdit;

  @nullability.NonNull
  public final TextView btnPlayRule;

  @nullability.NonNull
  public final ImageView btnQuestion;

  @nullability.NonNull
  public final TextView btnRank;

  @nullability.NonNull
  public final TextView btnUnGiftMembers;

  @nullability.NonNull
  public final ScrollView contentView;

  @nullability.NonNull
  public final LinearLayout layoutData;

  @nullability.NonNull
  public final LinearLayout layoutGains;

  @nullability.NonNull
  public final FrameLayout layoutGiftBags;

  @nullability.NonNull
  public final ProgressBar progress;

  @nullability.NonNull
  public final TextView tvMonthGain;

  /**
   * tvTitle is typed as TailKeepTextview rather than TextView, so callers can use that widget's
   * own methods without a cast.
   */
  @nullability.NonNull
  public final TailKeepTextview tvTitle;

  @nullability.NonNull
  public final TextView tvTodayAccompany;

  @nullability.NonNull
  public final TextView tvTodayNew;

  @nullability.NonNull
  public final TextView tvTodayTask;

  @nullability.NonNull
  public final TextView tvUnCashGain;

  /**
   * Eight TextView parameters sit in one list. Swapping two of them still compiles and silently
   * wires the wrong view to a field, so keep the arguments in the order of the field names.
   */
  public IncomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnEdit, TextView btnPlayRule, ImageView btnQuestion, TextView btnRank,
      TextView btnUnGiftMembers, ScrollView contentView, LinearLayout layoutData,
      LinearLayout layoutGains, FrameLayout layoutGiftBags, ProgressBar progress,
      TextView tvMonthGain, TailKeepTextview tvTitle, TextView tvTodayAccompany, TextView tvTodayNew,
      TextView tvTodayTask, TextView tvUnCashGain) {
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

  @nullability.NonNull
  public static IncomeDashboardBinding inflateView(@nullability.NonNull LayoutInflater inflater) {
    // Same as the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static IncomeDashboardBinding inflateViewWithRoot(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and the returned root is left
    // unattached. With a non-null root and attachToRoot false, root only supplies layout
    // parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an income_dashboard layout that is already inflated. Nothing is
   * inflated here, so the views keep their current state.
   */
  public static IncomeDashboardBinding bindView(@nullability.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static IncomeDashboardBinding inflateViewWithComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable Object component) {
    // With no parent, the root element's layout_ attributes have no container to resolve against.
    // Use inflateViewWithRoot when those parameters matter.
    return ViewDataBinding.inflateInternal(inflater, R.layout.income_dashboard,
      null, false, component);
  }

  @Deprecated
  @nullability.NonNull
  public static IncomeDashboardBinding inflateViewWithRootAndComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot, @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.income_dashboard,
      root, attachToRoot, component);
  }

  @Deprecated
  public static IncomeDashboardBinding bindViewWithComponent(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    // The cast holds because the same layout id is passed to bind.
    return (IncomeDashboardBinding) ViewDataBinding.bind(component, view, R.layout.income_dashboard);
  }
}
