/*
 * Wraps the item_family_consume_rank layout. It exposes four RoundedImageViews, an ImageView, a
 * LinearLayout and four TextViews as final fields. The bind and inflate overloads all resolve to
 * the ViewDataBinding helpers with that one layout id, and fill in DataBindingUtil's default
 * component when none is passed. The casts on each result assume the generated binding for this
 * layout extends this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class RankListBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar1;

  @NonNull
  public final RoundedImageView ivAvatar2;

  @NonNull
  public final RoundedImageView ivAvatar3;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final LinearLayout llUsers;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * Parameters follow alphabetical order of the view names. ivAvatar1, ivAvatar2, ivAvatar3 and
   * ivCover share a type, and so do the four TextViews. A concrete binding that passes them in
   * another order still compiles, but leaves fields pointing at the wrong views.
   */
  public RankListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar1, RoundedImageView ivAvatar2, RoundedImageView ivAvatar3,
      RoundedImageView ivCover, ImageView ivRank, LinearLayout llUsers, TextView tvCoins,
      TextView tvLevel, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.llUsers = llUsers;
    this.tvCoins = tvCoins;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  public static RankListBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (RankListBinding3)bind(component, view, R.layout.item_family_consume_rank);
  }

  @NonNull
  public static RankListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false for attachToRoot keeps the inflated item separate from the parent. This is the
    // form a list adapter calls when it creates a row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RankListBinding3)inflateInternal(inflater, R.layout.item_family_consume_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RankListBinding3)inflateInternal(inflater, R.layout.item_family_consume_rank, null, false, component);
  }
}
