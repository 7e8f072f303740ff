/*
 * Collects the search_list_3 layout's etSearch EditText, ivBack ImageView, RecyclerView,
 * SwipeRefreshLayout and tvTitle TextView into final fields, and provides static inflate and bind
 * factories for that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its @Deprecated counterpart, which passes
 * the search_list_3 layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchListBinding3 extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive positionally, in alphabetical field order from etSearch to tvTitle. Because
   * EditText is a TextView, swapping etSearch into the tvTitle slot would still compile but bind
   * the wrong view.
   */
  public SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's layout_ attributes are discarded and the inflated view
    // is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchListBinding3>inflateInternal(inflater, R.layout.search_list_3, null, false, bindingComponent);
  }

  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchListBinding3>inflateInternal(inflater, R.layout.search_list_3, root, attachToRoot, bindingComponent);
  }

  public static SearchListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SearchListBinding3)bind(bindingComponent, view, R.layout.search_list_3);
  }
}
