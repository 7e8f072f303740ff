/*
 * Gives typed access to the seven views of the item_stream_rank layout: a rounded avatar, three
 * image views, and income, name and number labels. The static factories are the entry points.
 * inflate builds a new view tree from item_stream_rank through ViewDataBinding.inflateInternal,
 * and bind wraps an already inflated one through ViewDataBinding.bind. Both use
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LiveUserItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgLiving;

  @NonNull
  public final ImageView imgNum;

  @NonNull
  public final ImageView ivMystery;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Only the concrete binding calls this; it passes each view it found and the observable-field
   * count for ViewDataBinding.
   */
  public LiveUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, ImageView imgLiving, ImageView imgNum, ImageView ivMystery,
      TextView tvIncome, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgLiving = imgLiving;
    this.imgNum = imgNum;
    this.ivMystery = ivMystery;
    this.tvIncome = tvIncome;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static LiveUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For adapter-style use, pass the parent with attachToRoot false so the item keeps the
    // parent's layout parameters but is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stream_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_stream_rank, null, false, component);
  }

  public static LiveUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for item_stream_rank is a LiveUserItemBinding.
    return (LiveUserItemBinding)ViewDataBinding.bind(component, view, R.layout.item_stream_rank);
  }
}
