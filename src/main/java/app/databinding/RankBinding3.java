/*
 * Gives typed access to a ranking screen split into day and week halves. Each half has a
 * RelativeLayout container, a RecyclerView, a ProgressBar, an empty-state text and a bottom
 * FrameLayout. Alongside them sit a background view, a question image button and a TabLayout. The
 * static factories pass one layout id and the default or given component to ViewDataBinding and
 * cast the result to this abstract type. The per-half fields come in Day/Week pairs of matching
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class RankBinding3 extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View bg;

  @androidx.annotation.NonNull
  public final ImageView btnQues;

  @androidx.annotation.NonNull
  public final ProgressBar progressLoadDay;

  @androidx.annotation.NonNull
  public final ProgressBar progressLoadWeek;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewRankDay;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewRankWeek;

  @androidx.annotation.NonNull
  public final TextView txtRankEmptyDay;

  @androidx.annotation.NonNull
  public final TextView txtRankEmptyWeek;

  @androidx.annotation.NonNull
  public final FrameLayout viewBottomDay;

  @androidx.annotation.NonNull
  public final FrameLayout viewBottomWeek;

  @androidx.annotation.NonNull
  public final RelativeLayout viewDay;

  @androidx.annotation.NonNull
  public final TabLayout viewRankTab;

  @androidx.annotation.NonNull
  public final RelativeLayout viewWeek;

  /**
   * Thirteen views follow the base arguments. The Day and Week version of each view share a type,
   * so the argument order in a subclass call decides which half a field points to. Swapping
   * recyclerViewRankDay and recyclerViewRankWeek, for example, compiles without error.
   */
  public RankBinding3(Object _bindingComponent, View _root, int _localFieldCount, View bg,
      ImageView btnQues, ProgressBar progressLoadDay, ProgressBar progressLoadWeek,
      RecyclerView recyclerViewRankDay, RecyclerView recyclerViewRankWeek,
      TextView txtRankEmptyDay, TextView txtRankEmptyWeek, FrameLayout viewBottomDay,
      FrameLayout viewBottomWeek, RelativeLayout viewDay, TabLayout viewRankTab,
      RelativeLayout viewWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnQues = btnQues;
    this.progressLoadDay = progressLoadDay;
    this.progressLoadWeek = progressLoadWeek;
    this.recyclerViewRankDay = recyclerViewRankDay;
    this.recyclerViewRankWeek = recyclerViewRankWeek;
    this.txtRankEmptyDay = txtRankEmptyDay;
    this.txtRankEmptyWeek = txtRankEmptyWeek;
    this.viewBottomDay = viewBottomDay;
    this.viewBottomWeek = viewBottomWeek;
    this.viewDay = viewDay;
    this.viewRankTab = viewRankTab;
    this.viewWeek = viewWeek;
  }

  @androidx.annotation.NonNull
  public static RankBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates through the component overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RankBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding the library creates for this layout id is a
    // RankBinding3; otherwise it throws ClassCastException.
    return (RankBinding3)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_buy_fc_gift_bag, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RankBinding3)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_buy_fc_gift_bag, null, false, component);
  }

  public static RankBinding3 bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view tree with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Uses the same layout id as the inflate methods, so the view passed in must have been
    // inflated from that layout.
    return (RankBinding3)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_buy_fc_gift_bag);
  }
}
