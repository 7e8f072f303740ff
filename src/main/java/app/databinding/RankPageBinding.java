/*
 * Binds the activity_stream_rank layout to a back ImageView, two FrameLayouts, a RankTabLayout and
 * a ViewPager. The static inflate methods go through ViewDataBinding.inflateInternal, and the bind
 * methods go through ViewDataBinding.bind. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent(). The layout id is written with its fully qualified R
 * class, because this file has no R import.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.widget.RankTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RankPageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frHeader;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RankTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * frHeader and rootLayout are both FrameLayouts, so only their argument order decides which
   * field gets which view.
   */
  public RankPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout frHeader, FrameLayout rootLayout, RankTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.frHeader = frHeader;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RankPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, which gives a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root before the
    // binding is returned.
    return (RankPageBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.activity_stream_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RankPageBinding) ViewDataBinding.inflateInternal(inflater,
        com.quadabex.magpie.R.layout.activity_stream_rank, null, false, component);
  }

  public static RankPageBinding bind(@NonNull View view) {
    // Wraps an existing activity_stream_rank tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RankPageBinding) ViewDataBinding.bind(component, view,
        com.quadabex.magpie.R.layout.activity_stream_rank);
  }
}
