/*
 * Exposes the five views of the item_line_waiting_user layout as typed fields: a badge row, a
 * rounded avatar and three labels. inflate builds that layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated one through
 * ViewDataBinding.bind. Every overload without a component passes
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TimeItemBinding extends ViewDataBinding {
  @NonNull
  public final BadgeLabelsView badgeView;

  @NonNull
  public final TextView btnLine;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete binding passes each view it found in the layout; the fields cannot be reassigned
   * later.
   */
  public TimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, TextView btnLine, RoundedImageView imgAvatar, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.btnLine = btnLine;
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent and false to keep its layout parameters without adding the view; pass true
    // to have it added right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_line_waiting_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting view has no parent and no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_line_waiting_user, null, false, component);
  }

  public static TimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes item_line_waiting_user is bound by a TimeItemBinding subclass.
    return (TimeItemBinding)ViewDataBinding.bind(component, view, R.layout.item_line_waiting_user);
  }
}
