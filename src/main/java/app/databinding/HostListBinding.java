/*
 * Holds typed references to the nine views of the fragment_stream_income_rank layout, among them a
 * RecyclerView inside a SwipeRefreshLayout and a footer with the host avatar, rank icon and text
 * fields. Callers get an instance from bind, for a view tree already inflated from that layout, or
 * from inflate, which builds the tree first. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so each path ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id. The class is abstract; a
 * subclass hands the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HostListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final RoundedImageView hostAvatar;

  @NonNull
  public final ImageView hostRankIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView hostCoins;

  @NonNull
  public final TextView hostDiff;

  @NonNull
  public final TextView hostNickname;

  @NonNull
  public final TextView hostRankText;

  /**
   * Each view argument is stored once in its final field; the first three arguments go unchanged
   * to ViewDataBinding, which keeps the component, the root view and the count of observed local
   * fields.
   */
  public HostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout footer, RoundedImageView ivHostAvatar, ImageView ivHostRank,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvHostCoins,
      TextView tvHostDiff, TextView tvHostNickname, TextView tvHostRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.hostAvatar = ivHostAvatar;
    this.hostRankIcon = ivHostRank;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.hostCoins = tvHostCoins;
    this.hostDiff = tvHostDiff;
    this.hostNickname = tvHostNickname;
    this.hostRankText = tvHostRank;
  }

  public static HostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the cast
    // holds only when the view was inflated from fragment_stream_income_rank.
    return (HostListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_stream_income_rank);
  }

  @NonNull
  public static HostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HostListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stream_income_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HostListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stream_income_rank, null, false, component);
  }
}
