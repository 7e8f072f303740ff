/*
 * Exposes the views of R.layout.view_create_packet_coin as final fields: the coin, count and
 * message inputs, arrow, avatar and name, the gift selector, the tabs holder and the layouts that
 * group them. Static factories either bind an existing view of that layout or inflate it. The
 * shorter factories only supply the default binding component and delegate to the overloads that
 * take one. Those overloads make the single bind or inflate call and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.stream.gifts.TabsGiftsHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GiftSendBinding2 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final EditText coinEdit;
  @NonNull
  public final EditText countEdit;
  @NonNull
  public final EditText messageEdit;
  @NonNull
  public final ImageView arrowView;
  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final ImageView selectGiftButton;
  @NonNull
  public final LinearLayout coinLayout;
  @NonNull
  public final LinearLayout countLayout;
  @NonNull
  public final LinearLayout giftLayout;
  @NonNull
  public final LinearLayout giftRemainLayout;
  @NonNull
  public final TabsGiftsHolder giftTabs;
  @NonNull
  public final TextView coinTitle;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView packetCount;
  @NonNull
  public final TextView selectGiftView;

  public GiftSendBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCoin, EditText editCount, EditText editMessage, ImageView imgArrow,
      RoundedImageView imgAvatar, ImageView imgSelectGift, LinearLayout layoutCoin,
      LinearLayout layoutCount, LinearLayout layoutGift, LinearLayout layoutGiftRemain,
      TabsGiftsHolder tabsGiftsHolder, TextView tvCoinTitle, TextView tvName,
      TextView tvPacketCount, TextView tvSelectGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinEdit = editCoin;
    this.countEdit = editCount;
    this.messageEdit = editMessage;
    this.arrowView = imgArrow;
    this.avatar = imgAvatar;
    this.selectGiftButton = imgSelectGift;
    this.coinLayout = layoutCoin;
    this.countLayout = layoutCount;
    this.giftLayout = layoutGift;
    this.giftRemainLayout = layoutGiftRemain;
    this.giftTabs = tabsGiftsHolder;
    this.coinTitle = tvCoinTitle;
    this.nameView = tvName;
    this.packetCount = tvPacketCount;
    this.selectGiftView = tvSelectGift;
  }

  /**
   * The view is expected to be the root inflated from view_create_packet_coin; the default
   * component from DataBindingUtil is forwarded unchanged.
   */
  public static GiftSendBinding2 bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftSendBinding2 bindView(@NonNull View view, @Nullable Object component) {
    return (GiftSendBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.view_create_packet_coin);
  }

  @NonNull
  public static GiftSendBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root; when false, root only
   * supplies the layout params.
   */
  @NonNull
  public static GiftSendBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftSendBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (GiftSendBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.view_create_packet_coin, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the result has no layout params until a caller adds it to a
   * container.
   */
  @Deprecated
  @NonNull
  public static GiftSendBinding2 inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GiftSendBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.view_create_packet_coin, null, false, component);
  }
}
