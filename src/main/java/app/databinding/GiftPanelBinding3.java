/*
 * Holds typed references to the views of the gift_panel layout and creates the binding by
 * inflating or binding that layout. Construction runs through a subclass, which passes in the
 * twelve views it located. The public factories without a component fetch the default data binding
 * component and forward to the deprecated overloads, where ViewDataBinding inflates or binds
 * against R.layout.gift_panel. Nothing here reads or writes view state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public abstract class GiftPanelBinding3 extends ViewDataBinding {
  /**
   * The twelve view fields are annotated NonNull and set exactly once by the constructor; the
   * annotation documents that contract but is not checked at run time.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout body;

  @androidx.annotation.NonNull
  public final TextView btnOk;

  @androidx.annotation.NonNull
  public final ConstraintLayout flBigGift;

  @androidx.annotation.NonNull
  public final LinearLayout giftBadge;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ImageView ivBigGift;

  @androidx.annotation.NonNull
  public final ImageView ivGiftFrame;

  /**
   * The list and its SwipeRefreshLayout are separate fields. The refresh spinner keeps showing
   * until setRefreshing(false) is called on refreshLayout, and nothing in this class does that.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView tvInfo;

  @androidx.annotation.NonNull
  public final TextView tvRemark;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  public GiftPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout body, TextView btnOk, ConstraintLayout flBigGift, LinearLayout giftBadge,
      ImageView ivBack, ImageView ivBigGift, ImageView ivGiftFrame, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvInfo, TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnOk = btnOk;
    this.flBigGift = flBigGift;
    this.giftBadge = giftBadge;
    this.ivBack = ivBack;
    this.ivBigGift = ivBigGift;
    this.ivGiftFrame = ivGiftFrame;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvInfo = tvInfo;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static GiftPanelBinding3 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflateViewWithComponent with whatever DataBindingUtil.getDefaultComponent()
    // currently returns, which is null when no default has been set.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GiftPanelBinding3 inflateViewWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GiftPanelBinding3 bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftPanelBinding3 inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout params are not
    // taken from any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gift_panel,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftPanelBinding3 inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.gift_panel,
      root, attachToRoot, component);
  }

  @Deprecated
  public static GiftPanelBinding3 bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding created for view and gift_panel is of another
    // class, so view should be the root of a gift_panel inflation.
    return (GiftPanelBinding3) ViewDataBinding.bind(component, view, R.layout.gift_panel);
  }
}
