/*
 * Holds a list, a search field and the nested title-bar binding of the activity_search_city layout
 * as final fields of a ViewDataBinding. A concrete subclass passes them into the constructor once
 * the base binding is set up. The inflate overloads create the tree and binding, the bind
 * overloads wrap an existing tree, and the overloads without a component add DataBindingUtil's
 * default one and forward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.activity_search_city: a title bar, a search field and a result list.
 */
public abstract class SearchListBinding6 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Nothing here listens to the field's text, so any search on typing needs a watcher added by the
   * caller.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * A nested binding rather than a View; its own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  /**
   * recyclerView goes to list, textSearch to searchInput and titleBar to titleBar.
   */
  public SearchListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText textSearch, TitleBarBinding3 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = recyclerView;
    this.searchInput = textSearch;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SearchListBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchListBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the view to it.
    return ViewDataBinding.<SearchListBinding6>inflateInternal(inflater, R.layout.activity_search_city, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchListBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchListBinding6>inflateInternal(inflater, R.layout.activity_search_city, null, false, component);
  }

  public static SearchListBinding6 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListBinding6 bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_search_city tree, since that layout decides which
    // binding the library builds before the cast.
    return (SearchListBinding6)bind(component, view, R.layout.activity_search_city);
  }
}
