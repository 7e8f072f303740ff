/*
 * Gives typed access to the views of the dialog_fc_rank layout. These are back and help icons,
 * filter, today and total text buttons, a filter row, a TabLayout and a FrameLayout container. The
 * static bind and inflate methods all pass that layout id to ViewDataBinding and cast the result.
 * The fields are read after binding.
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

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

/**
 * Abstract; instances come only through bind or inflate, whose cast throws ClassCastException if
 * the layout maps to another binding type.
 */
public abstract class StatsHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final ImageView btnQuestion;

  @NonNull
  public final TextView btnToday;

  @NonNull
  public final TextView btnTotal;

  /**
   * An empty FrameLayout slot; other content, such as a fragment or views, is placed into it by
   * the caller.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * A TabLayout has no tabs until the caller adds them or links it to a pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  public StatsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnFilter, ImageView btnQuestion, TextView btnToday,
      TextView btnTotal, FrameLayout container, LinearLayout layoutFilter, TabLayout tabLayout) {
    // The superclass stores the component, root view and observed-field count. The eight view
    // references are then assigned once each into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnQuestion = btnQuestion;
    this.btnToday = btnToday;
    this.btnTotal = btnTotal;
    this.container = container;
    this.layoutFilter = layoutFilter;
    this.tabLayout = tabLayout;
  }

  public static StatsHeaderBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating.
    return (StatsHeaderBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fc_rank);
  }

  @NonNull
  public static StatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and returns its binding, cast here to this type.
    return (StatsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fc_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so layout parameters from a parent are not applied until
    // the caller attaches the view.
    return (StatsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fc_rank, null, false, component);
  }
}
