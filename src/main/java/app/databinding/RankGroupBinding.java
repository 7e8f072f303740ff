/*
 * Binds the fragment_group_rank screen: a RecyclerView inside a SwipeRefreshLayout, and a
 * ConstraintLayout footer holding an avatar and rank texts. Each view is handed to the constructor
 * once and kept in a final field. All inflation routes through ViewDataBinding.inflateInternal
 * with the fragment_group_rank id; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view already inflated from that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class RankGroupBinding extends ViewDataBinding {
  /**
   * The footer is a ConstraintLayout, so the rankGroup Group below can reference views inside it.
   */
  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so one call shows or hides those rank views together.
   */
  @NonNull
  public final Group rankGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwipeRefreshLayout allows a single direct child, which in this layout is expected to be the
   * list.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupRank;

  @NonNull
  public final TextView noRankText;

  @NonNull
  public final TextView rankText;

  /**
   * Constructor order follows the layout ids rather than the screen order; the remaining arguments
   * fill the nine final fields one to one.
   */
  public RankGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout footer, RoundedImageView ivAvatar, Group rankGroup, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvGroupName, TextView tvGroupRank, TextView tvNoRank,
      TextView tvRankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.avatar = ivAvatar;
    this.rankGroup = rankGroup;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.groupName = tvGroupName;
    this.groupRank = tvGroupRank;
    this.noRankText = tvNoRank;
    this.rankText = tvRankText;
  }

  @NonNull
  public static RankGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Used when the screen is inflated for a fragment: a non-null parent supplies layout
    // parameters, and attachToParent false leaves adding the view to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_rank, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RankGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_group_rank, null, false, component);
  }

  public static RankGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is of another class.
    return (RankGroupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_group_rank);
  }
}
