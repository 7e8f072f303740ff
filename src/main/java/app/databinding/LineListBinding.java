/*
 * Holds typed references to the views of the dialog_waiting_liners layout: an enable text, a
 * recycler view for the list and a title text. Factory overloads without a component fall back to
 * the default binding component. They then pass control to deprecated overloads, which name the
 * layout id when asking the library to inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract; the library constructs the concrete binding for dialog_waiting_liners.
 */
public abstract class LineListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnLineEnable;

  /**
   * This class sets neither an adapter nor a layout manager, so the caller must supply both before
   * the list shows anything.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Passes the root and local field count to ViewDataBinding, then stores each view.
   */
  public LineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLineEnable, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLineEnable = btnLineEnable;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static LineListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LineListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LineListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LineListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates dialog_waiting_liners under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LineListBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_waiting_liners, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LineListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<LineListBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_waiting_liners, null, false, component);
  }

  @Deprecated
  public static LineListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Maps views already inflated from dialog_waiting_liners; the cast assumes that layout id.
    return (LineListBinding)bind(component, view, com.quadabex.magpie.R.layout.dialog_waiting_liners);
  }

}
