/*
 * Typed holder for the views of R.layout.item_family_list: badge labels, avatar, rank icon, and
 * the rank, nickname and active count texts. Static factories either bind a view already inflated
 * from that layout or inflate it. Each one ends in a single ViewDataBinding bind or
 * inflateInternal call whose result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RankItemBinding3 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final BadgeLabelsView badgeView;
  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final ImageView rankIcon;
  @NonNull
  public final TextView activeCount;
  @NonNull
  public final TextView nickname;
  @NonNull
  public final TextView rank;

  /**
   * Arguments are stored in parameter order. tvActiveCount, tvNickname and tvRank are all
   * TextViews, so the subclass must pass each in the right slot or the compiler will not catch the
   * mix-up.
   */
  public RankItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeLabelsView badgeView, RoundedImageView ivAvatar, ImageView ivRank, TextView tvActiveCount,
      TextView tvNickname, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.avatar = ivAvatar;
    this.rankIcon = ivRank;
    this.activeCount = tvActiveCount;
    this.nickname = tvNickname;
    this.rank = tvRank;
  }

  /**
   * Forwards the process-wide default component, possibly null, to the two-argument form.
   */
  public static RankItemBinding3 bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemBinding3 bindView(@NonNull View view, @Nullable Object component) {
    return (RankItemBinding3)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_family_list);
  }

  @NonNull
  public static RankItemBinding3 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root still shapes the layout params of the row without adding the row
   * to it.
   */
  @NonNull
  public static RankItemBinding3 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankItemBinding3 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RankItemBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_family_list, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static RankItemBinding3 inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RankItemBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_family_list, null, false, component);
  }
}
