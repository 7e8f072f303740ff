/*
 * Gives typed access to the fragment_dialog_post_list layout: a show-more text button, a
 * RecyclerView, a SwipeRefreshLayout and an included title bar. The title bar is exposed as its
 * own TitleBarBinding3. The static inflate and bind methods pass that layout id and the default or
 * given component to ViewDataBinding and cast the result. Unlike the plain view fields, titleBar
 * is a nested binding, so its views are reached through that binding's own fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding15 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView btnShowMore;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A binding object rather than a view. Invalidating or executing bindings on it is separate from
   * this outer binding unless a subclass links the two, as TitleTabPagerBinding does with
   * setContainedBinding.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  /**
   * Stores the three views and the nested title bar binding once, after the base-class arguments.
   */
  public RefreshListBinding15(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShowMore, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TitleBarBinding3 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding15 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding15 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshListBinding15 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException unless this layout id yields a RefreshListBinding15.
    return (RefreshListBinding15)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_dialog_post_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshListBinding15 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RefreshListBinding15)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_dialog_post_list, null, false, component);
  }

  public static RefreshListBinding15 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshListBinding15 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Works on a view already inflated from fragment_dialog_post_list; the layout id here must
    // match the inflate methods.
    return (RefreshListBinding15)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_dialog_post_list);
  }
}
