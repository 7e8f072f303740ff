/*
 * Binds the activity_set_profile_item layout to a RecyclerView field and a titleBar field of type
 * TitleBarBinding3. Its inflate and bind overloads all land in ViewDataBinding with
 * R.layout.activity_set_profile_item, supplying DataBindingUtil's default component when the
 * caller passes none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public abstract class RecyclerTitleBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a TitleBarBinding3 object rather than a View, so the title bar's own views are reached
   * through that object's fields.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding3 titleBar;

  /**
   * Order is recyclerView then titleBar, matching the field order.
   */
  public RecyclerTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBarBinding3 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Ends in the component overload, so the returned root is not attached to a parent.
   */
  @androidx.annotation.NonNull
  public static RecyclerTitleBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the view takes its layout parameters, and attachToRoot true also adds it
   * to root.
   */
  @androidx.annotation.NonNull
  public static RecyclerTitleBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTitleBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates R.layout.activity_set_profile_item and returns it typed as
    // RecyclerTitleBinding2.
    return ViewDataBinding.<RecyclerTitleBinding2>inflateInternal(inflater, R.layout.activity_set_profile_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecyclerTitleBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<RecyclerTitleBinding2>inflateInternal(inflater, R.layout.activity_set_profile_item, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, with the default component.
   */
  public static RecyclerTitleBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerTitleBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Cast from the base type returned by ViewDataBinding.bind.
    return (RecyclerTitleBinding2)bind(component, view, R.layout.activity_set_profile_item);
  }
}
