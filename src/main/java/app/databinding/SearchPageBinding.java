package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPageBinding extends ViewDataBinding {

  @nullability.NonNull
  public final RecyclerView recyclerView;

  @nullability.NonNull
  public final EditText textSearch;

  @nullability.NonNull
  public final TitleBarBinding3 titleBar;

  public SearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EditText textSearch, TitleBarBinding3 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textSearch = textSearch;
    this.titleBar = titleBar;
  }

  @nullability.NonNull
  public static SearchPageBinding inflate(@nullability.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @nullability.NonNull
  public static SearchPageBinding inflate(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object bindingComponent) {
    return ((SearchPageBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.searchPage, null, false, bindingComponent));
  }

  @nullability.NonNull
  public static SearchPageBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @nullability.NonNull
  public static SearchPageBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot, @nullability.Nullable Object bindingComponent) {
    return ((SearchPageBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.searchPage, root, attachToRoot, bindingComponent));
  }

  public static SearchPageBinding bind(@nullability.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchPageBinding bind(@nullability.NonNull View view,
      @nullability.Nullable Object bindingComponent) {
    return ((SearchPageBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.AppResources.LayoutIds.searchPage));
  }
}
