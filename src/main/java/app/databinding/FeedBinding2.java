/*
 * Exposes the views of the fragment_today_rank layout as typed fields. These are an app bar, a
 * two-button radio group, three RecyclerViews, a pull-to-refresh wrapper, two frame containers and
 * a count label. Instances come from the static bind or inflate methods. All of them pass the same
 * layout id to ViewDataBinding and cast the result, so every overload yields a binding over the
 * same view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.quadabex.magpie.R;

/**
 * Abstract; the factories below obtain an instance from ViewDataBinding and cast it, throwing
 * ClassCastException if the layout is bound by another type.
 */
public abstract class FeedBinding2 extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flRcmContainer;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rbChat;

  @NonNull
  public final RadioButton rbConsume;

  /**
   * One of three separate RecyclerViews held here, alongside recyclerView and topRecyclerView;
   * each needs its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rcmRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SwipeRefreshLayout only shows its pull gesture; the caller must register a refresh listener
   * and clear the refreshing state when loading ends.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final TextView tvRcmCount;

  public FeedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout flRcmContainer, RadioGroup radio, RadioButton rbChat,
      RadioButton rbConsume, RecyclerView rcmRecyclerView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, FrameLayout topContainer, RecyclerView topRecyclerView,
      TextView tvRcmCount) {
    // The superclass takes the component, root view and observed-field count first; each of the
    // eleven view references is then stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flRcmContainer = flRcmContainer;
    this.radio = radio;
    this.rbChat = rbChat;
    this.rbConsume = rbConsume;
    this.rcmRecyclerView = rcmRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topContainer = topContainer;
    this.topRecyclerView = topRecyclerView;
    this.tvRcmCount = tvRcmCount;
  }

  public static FeedBinding2 bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view tree rather than inflating new views.
    return (FeedBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_today_rank);
  }

  @NonNull
  public static FeedBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and returns the binding for it, which is then cast to
    // this type.
    return (FeedBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root view itself.
    return (FeedBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_rank, null, false, component);
  }
}
