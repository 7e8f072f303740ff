/*
 * Gives typed access to the fragment_month_rank_list layout: an app bar, a RecyclerView, a
 * SwipeRefreshLayout and three top slots. Each slot is made of a LinearLayout, a RoundedImageView
 * cover, a name text and a popularity text. The static inflate and bind overloads hand that layout
 * id and the default or given data binding component to ViewDataBinding and cast the result to
 * this abstract type. The fields numbered 1 to 3 form parallel sets, so slot n is llRankN,
 * ivCoverN, tvNameN and tvPopularityN.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RankTop3Binding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final RoundedImageView ivCover1;

  @androidx.annotation.NonNull
  public final RoundedImageView ivCover2;

  @androidx.annotation.NonNull
  public final RoundedImageView ivCover3;

  @androidx.annotation.NonNull
  public final LinearLayout llRank1;

  @androidx.annotation.NonNull
  public final LinearLayout llRank2;

  @androidx.annotation.NonNull
  public final LinearLayout llRank3;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * The SwipeRefreshLayout keeps its spinner showing after a pull until setRefreshing(false) is
   * called on it.
   */
  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView tvName1;

  @androidx.annotation.NonNull
  public final TextView tvName2;

  @androidx.annotation.NonNull
  public final TextView tvName3;

  @androidx.annotation.NonNull
  public final TextView tvPopularity1;

  @androidx.annotation.NonNull
  public final TextView tvPopularity2;

  @androidx.annotation.NonNull
  public final TextView tvPopularity3;

  /**
   * Fifteen views follow the base arguments. The three slots repeat the same types, so a subclass
   * that passes tvName2 where tvName3 belongs compiles and shows the wrong name in a slot.
   */
  public RankTop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RoundedImageView ivCover1, RoundedImageView ivCover2,
      RoundedImageView ivCover3, LinearLayout llRank1, LinearLayout llRank2, LinearLayout llRank3,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvName1,
      TextView tvName2, TextView tvName3, TextView tvPopularity1, TextView tvPopularity2,
      TextView tvPopularity3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.llRank1 = llRank1;
    this.llRank2 = llRank2;
    this.llRank3 = llRank3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPopularity1 = tvPopularity1;
    this.tvPopularity2 = tvPopularity2;
    this.tvPopularity3 = tvPopularity3;
  }

  @androidx.annotation.NonNull
  public static RankTop3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RankTop3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankTop3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException unless this layout id maps to a RankTop3Binding.
    return (RankTop3Binding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_month_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankTop3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RankTop3Binding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_month_rank_list, null, false, component);
  }

  public static RankTop3Binding bind(@androidx.annotation.NonNull View view) {
    // Binds views that were already inflated from the same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankTop3Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (RankTop3Binding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_month_rank_list);
  }
}
