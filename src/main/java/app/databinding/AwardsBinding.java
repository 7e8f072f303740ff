/*
 * Holds typed references to six views of the R.layout.layout_trek_rank layout: a constraint
 * layout, a recycler list, a swipe-to-refresh container and three text views. Subclasses pass the
 * looked-up views into the constructor, which only stores them. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id,
 * and casts the result back to this type. The overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent before delegating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AwardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topAwardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView awardsText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored purely by position, so a caller that swaps two TextView arguments would
   * silently swap titleText, descText and awardsText. Two parameter names differ from their
   * fields: layoutTopAward becomes topAwardLayout and tvAwards becomes awardsText.
   */
  public AwardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTopAward, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvAwards, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAwardLayout = layoutTopAward;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.awardsText = tvAwards;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  public static AwardsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwardsBinding)bind(component, view, R.layout.layout_trek_rank);
  }

  /**
   * Chains to inflate(inflater, component) with the default component, which inflates with a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static AwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AwardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_trek_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (AwardsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_trek_rank, null, false, component);
  }
}
