/*
 * Binds the fragment_stream_rank layout to its RankTabLayout and ViewPager. The static inflate
 * overloads create that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view through ViewDataBinding.bind. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.RankTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RankBinding2 extends ViewDataBinding {
  @NonNull
  public final RankTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the two views from the concrete binding and keeps them as final fields.
   */
  public RankBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RankTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RankBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stream_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stream_rank, null, false, component);
  }

  public static RankBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for fragment_stream_rank is of this type.
    return (RankBinding2)ViewDataBinding.bind(component, view, R.layout.fragment_stream_rank);
  }
}
