/*
 * Exposes the status text and list of the fragment_conversation layout as final fields of a
 * ViewDataBinding. A concrete subclass passes both views to the constructor once the base binding
 * is set up. The inflate overloads create the tree with its binding, the bind overloads wrap an
 * existing tree, and the overloads without a component use DataBindingUtil's default one and
 * forward.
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

import com.quadabex.magpie.R;

/**
 * Binding for R.layout.fragment_conversation: a status text and a list.
 */
public abstract class NetStatusListBinding extends ViewDataBinding {
  @NonNull
  public final TextView netStatusText;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter and, unless the layout sets
   * one, a layout manager.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * netStatus goes to netStatusText and recyclerView to list.
   */
  public NetStatusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView netStatus, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netStatusText = netStatus;
    this.list = recyclerView;
  }

  @NonNull
  public static NetStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
    // it.
    return ViewDataBinding.<NetStatusListBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NetStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<NetStatusListBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static NetStatusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetStatusListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_conversation tree, since that layout decides which
    // binding the library builds before the cast.
    return (NetStatusListBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
