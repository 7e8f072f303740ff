/*
 * Gives typed access to the activity_vip layout, which has a RecyclerView, an upgrade TextView and
 * a nested TitleBarBinding3 for the header. The inflate overloads all end in inflateInternal with
 * that layout id, and the bind overloads wrap a view that is already inflated. The forms without a
 * component pass the default component set through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VipRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a binding for an included layout, so the title bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final TextView upgradeVip;

  /**
   * The base class records the root and the observable field count, and then the list, the nested
   * binding and the text view are stored.
   */
  public VipRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBarBinding3 titleBar, TextView upgradeVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.upgradeVip = upgradeVip;
  }

  @NonNull
  public static VipRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipRecyclerBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VipRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<VipRecyclerBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_vip, null, false, component);
  }

  public static VipRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to be the root of activity_vip.
    return (VipRecyclerBinding)bind(component, view, com.quadabex.magpie.R.layout.activity_vip);
  }
}
