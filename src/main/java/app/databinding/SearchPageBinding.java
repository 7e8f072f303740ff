/*
 * Base type for bindings of the activity_choose_country layout, holding its RecyclerView, search
 * EditText and a nested TitleBarBinding3. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when the caller gives none, and casts the result to this
 * type. The concrete subclass returned is whichever one the data binding mapper registers for the
 * layout, and it supplies the behavior here left abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPageBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final EditText textSearch;

  /**
   * A binding of its own rather than a view, so the title bar's views are reached through it.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText textSearch, TitleBarBinding3 titleBar) {
    // The local field count is the number of observables the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textSearch = textSearch;
    this.titleBar = titleBar;
  }

  @androidx.annotation.NonNull
  public static SearchPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SearchPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only if the mapper returns a subclass of this type for this layout id.
    return ((SearchPageBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_choose_country, null, false, bindingComponent));
  }

  @androidx.annotation.NonNull
  public static SearchPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated root; attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SearchPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return ((SearchPageBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_choose_country, root, attachToRoot, bindingComponent));
  }

  /**
   * For a view already inflated from activity_choose_country, returning its binding rather than
   * inflating a new tree.
   */
  public static SearchPageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchPageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Same layout id as the inflate methods, so the cast depends on the same mapper entry.
    return ((SearchPageBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.activity_choose_country));
  }
}
