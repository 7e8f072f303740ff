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

import v.O_2;
import v.Q_2;

import com.quadabex.magpie.AppResources;

/**
 * Views of the rank_page layout. All are final and assigned once in the constructor.
 */
public abstract class RankPageBinding extends ViewDataBinding {

  @O_2
  public final ImageView back;

  @O_2
  public final FrameLayout frHeader;

  @O_2
  public final FrameLayout rootLayout;

  @O_2
  public final RankTabLayout tabLayout;

  @O_2
  public final ViewPager viewPager;

  public RankPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout frHeader, FrameLayout rootLayout, RankTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.frHeader = frHeader;
    // rootLayout is an ordinary field. getRoot() returns the _root passed to the constructor,
    // which need not be this FrameLayout.
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @O_2
  public static RankPageBinding inflate(@O_2 LayoutInflater inflater) {
    // Uses the default component, with no parent view and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static RankPageBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  @Deprecated
  public static RankPageBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup root,
      boolean attachToRoot, @Q_2 Object component) {
    // When root is non-null and attachToRoot is false, root still supplies the layout params for
    // the inflated view.
    return (RankPageBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.rank_page, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static RankPageBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    return (RankPageBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.rank_page, null, false, component);
  }

  public static RankPageBinding bind(@O_2 View view) {
    // The view must be the root of an inflated rank_page layout. Any other view fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPageBinding bind(@O_2 View view, @Q_2 Object component) {
    return (RankPageBinding) ViewDataBinding.bind(component, view,
        AppResources.LayoutIds.rank_page);
  }
}
