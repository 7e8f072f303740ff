/*
 * Binds the item_stream_connector layout: a rounded avatar and several text views, including one
 * used as a status button, each kept in a final field. This file does not import the app's R
 * class, so every layout reference uses the fully qualified R name. The default-component
 * overloads forward to the deprecated ones, so every inflation reaches
 * ViewDataBinding.inflateInternal, while bind reuses an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract; callers obtain instances only through the static methods below.
 */
public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusButton;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView wealthText;

  /**
   * Each view argument is assigned to the field in the same position; the first three go to
   * ViewDataBinding unchanged.
   */
  public UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStatus, RoundedImageView itemAvatar, TextView itemGender, TextView itemName,
      TextView tvItemViewCount, TextView tvItemWealth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusButton = btnStatus;
    this.avatar = itemAvatar;
    this.genderText = itemGender;
    this.nameText = itemName;
    this.viewCountText = tvItemViewCount;
    this.wealthText = tvItemWealth;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Written with the fully qualified R because this file has no import for it; shortening it to
    // R would not compile.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_stream_connector, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout_ attributes from XML are not applied.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_stream_connector, null, false, component);
  }

  public static UserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is of another class.
    return (UserItemBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_stream_connector);
  }
}
