/*
 * Gives typed access to the views of the activity_choose_ug layout, a search field, tabs, a pager,
 * a list, a finish button and an included title bar, plus static methods that bind an existing
 * tree or inflate a new one. Each static method funnels into the base class's bind or
 * inflateInternal with that layout id. The plain variants first supply DataBindingUtil's default
 * component. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserSelectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the nested TitleBarBinding3 for the included title bar, not a View; its views are
   * reached through that binding.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final RecyclerView userListView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The arguments follow field order. titleBar must already be a binding for the included layout,
   * while the others are views. _localFieldCount is passed on to size the base class's
   * observable-field tracking.
   */
  public UserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFinish, EditText etSearch, LinearLayout layoutSelect, TabLayout tabLayout,
      TitleBarBinding3 titleBar, RecyclerView userListView, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.etSearch = etSearch;
    this.layoutSelect = layoutSelect;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.userListView = userListView;
    this.viewPager2 = viewPager2;
  }

  /**
   * Wraps a tree already inflated from activity_choose_ug, using the default component, which can
   * be null.
   */
  public static UserSelectBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSelectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds the binding by this layout id, so the view must be that layout's root;
    // the cast narrows the result.
    return (UserSelectBinding)bind(component, view, com.quadabex.magpie.R.layout.activity_choose_ug);
  }

  public static @NonNull UserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given and nothing is attached.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull UserSelectBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout params.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static @NonNull UserSelectBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflation path names this same layout id.
    return (UserSelectBinding)inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_choose_ug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted variant with a null parent and attachToRoot false.
    return (UserSelectBinding)inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_choose_ug, null, false, component);
  }
}
