/*
 * Gives typed access to the views of the dlg_random_pk_invite layout: a cancel text button, a
 * remaining-seconds text, a nickname text, a plain text view and a RecyclerView of users. The
 * static inflate and bind methods route through ViewDataBinding with that layout id, passing
 * DataBindingUtil's default component unless one is given. The resulting binding is cast to this
 * type. Callers reach the views through the public final fields once a factory returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PkPendingBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView btnCancelPkPending;

  @androidx.annotation.NonNull
  public final TextView textView1;

  @androidx.annotation.NonNull
  public final TextView tvNickname1;

  @androidx.annotation.NonNull
  public final TextView tvRemainSec;

  @androidx.annotation.NonNull
  public final RecyclerView userRecyclerList;

  /**
   * Assigns the five view references once. All are marked non-null, so a subclass must pass a view
   * for each. userRecyclerList still shows no rows until the caller sets an adapter and a layout
   * manager on it.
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

  @androidx.annotation.NonNull
  public static PkPendingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortest path: default component, no parent and not attached, so the caller places the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PkPendingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PkPendingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast relies on this layout id resolving to a PkPendingBinding; otherwise it throws
    // ClassCastException.
    return (PkPendingBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_random_pk_invite, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PkPendingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PkPendingBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_random_pk_invite, null, false, component);
  }

  public static PkPendingBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an already inflated view from the same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkPendingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (PkPendingBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_random_pk_invite);
  }
}
