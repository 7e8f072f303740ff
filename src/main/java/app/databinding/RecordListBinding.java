/*
 * Exposes the views of the dialog_stream_packet_awards layout: a back icon, a text button, a
 * progress bar, a RecyclerView and a title text. The static bind and inflate methods all pass that
 * layout id to ViewDataBinding and cast the result to this type. Callers then reach the views
 * through the final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

/**
 * Abstract; the factories obtain the concrete binding from ViewDataBinding, and their cast throws
 * ClassCastException if the layout maps to another type.
 */
public abstract class RecordListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnRecords;

  @NonNull
  public final ProgressBar progress;

  /**
   * The RecyclerView shows nothing until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnRecords, ProgressBar progress, RecyclerView recyclerView,
      TextView tvTitle) {
    // The superclass stores the component, root view and observed-field count. The five view
    // references are then assigned once into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRecords = btnRecords;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public static RecordListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree rather than inflating new views.
    return (RecordListBinding)ViewDataBinding.bind(component, view, R.layout.dialog_stream_packet_awards);
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stream_packet_awards, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, leaving the caller to add the returned root view.
    return (RecordListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_stream_packet_awards, null, false, component);
  }
}
