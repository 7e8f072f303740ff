/*
 * Holds the eight views of the item_pk_history layout: a text view named btnPkAgain, a rounded
 * avatar image, two image views and four text views. Static inflate overloads create the layout
 * anew, and bind attaches to a view that was already inflated. Each overload without a component
 * argument fills in the default component and forwards to a deprecated variant that calls
 * ViewDataBinding. The references are final and assigned once in the constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PkUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPkAgain;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPkResult;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvNickname;

  /**
   * Several arguments share a type, four text views plus btnPkAgain, so a wrong argument order
   * would compile and silently swap views.
   */
  public PkUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPkAgain, RoundedImageView ivAvatar, ImageView ivMore, ImageView ivPkResult,
      TextView tvAge, TextView tvCreated, TextView tvLiving, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPkAgain = btnPkAgain;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivPkResult = ivPkResult;
    this.tvAge = tvAge;
    this.tvCreated = tvCreated;
    this.tvLiving = tvLiving;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static PkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false lets the layout's root attributes resolve
    // against that parent without adding the view to it.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_pk_history, root , attachToRoot , component);
  }

  @NonNull
  public static PkUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_pk_history, null, false , component);
  }

  @Deprecated
  public static PkUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not of this class.
    return (PkUserBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_pk_history);
  }

  public static PkUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
