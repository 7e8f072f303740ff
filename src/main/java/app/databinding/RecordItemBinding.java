/*
 * Binds the item_photo layout to five typed views: a picture, two overlay images, a FrameLayout
 * and a label. Inflation goes through ViewDataBinding.inflateInternal with that layout id, and
 * wrapping an existing view goes through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMulti;

  @NonNull
  public final FrameLayout layoutRecord;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ImageView videoIcon;

  /**
   * The concrete binding passes the views in field order. picture, imgMulti and videoIcon are all
   * ImageView, so a swapped argument would compile but bind the wrong view.
   */
  public RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMulti, FrameLayout layoutRecord, ImageView picture, TextView tvRecord,
      ImageView videoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMulti = imgMulti;
    this.layoutRecord = layoutRecord;
    this.picture = picture;
    this.tvRecord = tvRecord;
    this.videoIcon = videoIcon;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the (LayoutInflater, Object) overload, which inflates with a null root and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot must be false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument overload called with null and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static RecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_photo being bound by a RecordItemBinding subclass.
    return (RecordItemBinding)ViewDataBinding.bind(component, view, R.layout.item_photo);
  }
}
