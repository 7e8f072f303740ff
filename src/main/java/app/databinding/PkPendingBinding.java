package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the pkPending layout: a cancel button, a user list and text views for a nickname and a
 * remaining-seconds value. Code that counts down must write into tvRemainSec.
 */
public abstract class PkPendingBinding extends ViewDataBinding {

  @v.O_2
  public final TextView btnCancelPkPending;

  @v.O_2
  public final TextView textView1;

  @v.O_2
  public final TextView tvNickname1;

  @v.O_2
  public final TextView tvRemainSec;

  @v.O_2
  public final RecyclerView userRecyclerList;

  /**
   * Four TextView parameters come in a row, so their order decides which view each field names. A
   * mix-up compiles silently.
   */
  public PkPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelPkPending, TextView textView1, TextView tvNickname1, TextView tvRemainSec,
      RecyclerView userRecyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPkPending = btnCancelPkPending;
    this.textView1 = textView1;
    this.tvNickname1 = tvNickname1;
    this.tvRemainSec = tvRemainSec;
    this.userRecyclerList = userRecyclerList;
  }

  @v.O_2
  public static PkPendingBinding inflate(@v.O_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @v.O_2
  public static PkPendingBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @v.O_2
  public static PkPendingBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 ViewGroup root, boolean attachToRoot, @v.Q_2 Object component) {
    // The cast matches only because the layout id is pkPending.
    return (PkPendingBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.pkPending, root, attachToRoot, component);
  }

  @Deprecated
  @v.O_2
  public static PkPendingBinding inflate(@v.O_2 LayoutInflater inflater,
      @v.Q_2 Object component) {
    // No parent is given, so the root is returned detached. It has no layout params until a parent
    // is chosen.
    return (PkPendingBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.pkPending, null, false, component);
  }

  public static PkPendingBinding bind(@v.O_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkPendingBinding bind(@v.O_2 View view,
      @v.Q_2 Object component) {
    // The view must come from the pkPending layout, or the cast to this type can fail.
    return (PkPendingBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.pkPending);
  }
}
