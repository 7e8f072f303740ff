/*
 * Holds the back button, RecyclerView and title TextView of the activity_upload_music layout. The
 * inflate and bind overloads fill in the default component and reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, then cast the
 * result to this type. The constructor only stores the three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public TitleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView recyclerView, TextView titleView) {
    // The observed-field count goes to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, both using activity_upload_music, so
    // the cast matches the binding the library creates.
    return (TitleRecyclerBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_upload_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params from the XML are not applied.
    return (TitleRecyclerBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_upload_music, null, false, component);
  }

  public static TitleRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from activity_upload_music.
    return (TitleRecyclerBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_upload_music);
  }
}
