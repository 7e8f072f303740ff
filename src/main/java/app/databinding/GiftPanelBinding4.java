/*
 * Exposes the views of the fragment_lottery layout as typed fields. These include count controls,
 * a send button, a gift thumbnail, ticket and count labels, a guideline, a text banner, a progress
 * bar and six LotteryView cells. The static bind and inflate methods each pass that layout id to
 * ViewDataBinding and cast the result. The layout id is written with the fully qualified R class
 * because R is not imported in this file.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.ui.stream.lottery.LotteryView;
import com.quadabex.magpie.widget.CenterDrawableTextView;

import me.haowen.textbanner.TextBanner;

/**
 * Abstract; instances come from the factory methods, and their cast throws ClassCastException if
 * the layout maps to a different binding type.
 */
public abstract class GiftPanelBinding4 extends ViewDataBinding {

  @NonNull
  public final CenterDrawableTextView btnCount;

  @NonNull
  public final ImageView btnLottery;

  @NonNull
  public final ImageView btnMins;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final LinearLayout countLayout;

  /**
   * A ConstraintLayout Guideline has no drawing of its own; it only serves as an anchor for
   * constraining other views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivGiftThumb;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final LinearLayout llLottery;

  /**
   * First of six LotteryView fields, lottery1 through lottery6, kept as separate fields rather
   * than a collection. Code that treats them together must list all six.
   */
  @NonNull
  public final LotteryView lottery1;

  @NonNull
  public final LotteryView lottery2;

  @NonNull
  public final LotteryView lottery3;

  @NonNull
  public final LotteryView lottery4;

  @NonNull
  public final LotteryView lottery5;

  @NonNull
  public final LotteryView lottery6;

  /**
   * TextBanner comes from an external library, so its behaviour is defined there, not here.
   */
  @NonNull
  public final TextBanner notifyBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvTicketCount;

  public GiftPanelBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CenterDrawableTextView btnCount, ImageView btnLottery, ImageView btnMins, ImageView btnMore,
      ImageView btnPlus, TextView btnSendGift, LinearLayout countLayout, Guideline guideLine,
      ImageView ivGiftThumb, ImageView ivTicket, LinearLayout llLottery, LotteryView lottery1,
      LotteryView lottery2, LotteryView lottery3, LotteryView lottery4, LotteryView lottery5,
      LotteryView lottery6, TextBanner notifyBanner, ProgressBar progressBar, TextView tvExpired,
      TextView tvGiftCount, TextView tvTicketCount) {
    // The superclass stores the component, root view and observed-field count. The twenty-two view
    // references are then assigned in the same order as the constructor parameters, each once,
    // into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCount = btnCount;
    this.btnLottery = btnLottery;
    this.btnMins = btnMins;
    this.btnMore = btnMore;
    this.btnPlus = btnPlus;
    this.btnSendGift = btnSendGift;
    this.countLayout = countLayout;
    this.guideLine = guideLine;
    this.ivGiftThumb = ivGiftThumb;
    this.ivTicket = ivTicket;
    this.llLottery = llLottery;
    this.lottery1 = lottery1;
    this.lottery2 = lottery2;
    this.lottery3 = lottery3;
    this.lottery4 = lottery4;
    this.lottery5 = lottery5;
    this.lottery6 = lottery6;
    this.notifyBanner = notifyBanner;
    this.progressBar = progressBar;
    this.tvExpired = tvExpired;
    this.tvGiftCount = tvGiftCount;
    this.tvTicketCount = tvTicketCount;
  }

  public static GiftPanelBinding4 bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftPanelBinding4 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of creating new views.
    return (GiftPanelBinding4)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_lottery);
  }

  @NonNull
  public static GiftPanelBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftPanelBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view. attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftPanelBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to DataBindingUtil inflation for the layout, then casts the returned binding to
    // this type.
    return (GiftPanelBinding4)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_lottery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftPanelBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root view to a
    // hierarchy.
    return (GiftPanelBinding4)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_lottery, null, false, component);
  }
}
