/*
 * Binds the item_noble_rank layout and exposes an avatar image and four TextViews (coins, current
 * week, name and rank index) as final fields. Inflating goes through inflateInternal with that
 * layout id, and binding an existing view goes through ViewDataBinding.bind. The shorter overloads
 * first fill in DataBindingUtil's default component. Every result is returned as a
 * WeekRankBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class WeekRankBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RoundedImageView imgAvatar;

  @androidx.annotation.NonNull
  public final TextView tvCoins;

  @androidx.annotation.NonNull
  public final TextView tvCurrentWeek;

  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvRankIndex;

  /**
   * The four TextView parameters share one type, so their order alone decides which label each
   * field points at. A swap would compile silently.
   */
  public WeekRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, TextView tvCoins, TextView tvCurrentWeek, TextView tvName,
      TextView tvRankIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvCoins = tvCoins;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvName = tvName;
    this.tvRankIndex = tvRankIndex;
  }

  @androidx.annotation.NonNull
  public static WeekRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WeekRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params are applied but the view is
    // not added.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_noble_rank, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WeekRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Root is null and attach is false, so the caller places the returned tree.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_noble_rank, null, false, component);
  }

  @androidx.annotation.NonNull
  public static WeekRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WeekRankBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekRankBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view came from item_noble_rank, whose resolved binding must be
    // a WeekRankBinding.
    return (WeekRankBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_noble_rank);
  }
}
