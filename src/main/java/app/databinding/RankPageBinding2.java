/*
 * Abstract binding for the rank page layout. It exposes the app bar, the sort and rank buttons,
 * the group row, the list, the refresh container, the nested title bar binding and the pager.
 * Static bind and inflate entry points each resolve to the library's bind or inflateInternal for
 * this one layout id. The overloads without a component pass the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.quadabex.magpie.widget.RefreshLayoutWithViewPager;

public abstract class RankPageBinding2 extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnHot;

  @NonNull
  public final TextView btnLatest;

  @NonNull
  public final TextView btnOpenVip;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnTotalRank;

  @NonNull
  public final TextView btnWeekRank;

  @NonNull
  public final LinearLayout myGroupLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayoutWithViewPager refreshLayout;

  /**
   * A nested binding for the included title bar, not a view; its views are reached through its
   * fields.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass casts each view and passes it here. The constructor only assigns, so the
   * twelve final fields are fixed once the binding is built.
   */
  public RankPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView btnHot, TextView btnLatest, TextView btnOpenVip,
      TextView btnSearch, TextView btnTotalRank, TextView btnWeekRank, LinearLayout myGroupLayout,
      RecyclerView recyclerView, RefreshLayoutWithViewPager refreshLayout, TitleBarBinding3 titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnHot = btnHot;
    this.btnLatest = btnLatest;
    this.btnOpenVip = btnOpenVip;
    this.btnSearch = btnSearch;
    this.btnTotalRank = btnTotalRank;
    this.btnWeekRank = btnWeekRank;
    this.myGroupLayout = myGroupLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public static RankPageBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPageBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the library builds the concrete subclass
    // and the cast narrows it to this type.
    return (RankPageBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.rank_page);
  }

  @NonNull
  public static RankPageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankPageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankPageBinding2 inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go straight to the inflater: root may be null, and attachToRoot true
    // adds the new view to it.
    return (RankPageBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.rank_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankPageBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root gets no layout params from one until a caller
    // adds it to a container.
    return (RankPageBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.rank_page, null, false, component);
  }
}
