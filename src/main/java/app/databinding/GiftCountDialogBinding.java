/*
 * Gives typed access to ten views of the dlg_send_angel_gift layout: two image views, two image
 * buttons and six text views. The inflate and bind overloads chain down to ViewDataBinding calls
 * with R.layout.dlg_send_angel_gift, adding the default binding component where the caller gives
 * none. The constructor copies each view into a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class GiftCountDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView closeImage;

  /**
   * decrementButton and incrementButton are ImageButtons while decrement10Button and
   * increment10Button are TextViews, so code that handles all four count controls alike has to use
   * the common View type.
   */
  @androidx.annotation.NonNull
  public final ImageButton decrementButton;

  @androidx.annotation.NonNull
  public final TextView decrement10Button;

  @androidx.annotation.NonNull
  public final ImageButton incrementButton;

  @androidx.annotation.NonNull
  public final TextView increment10Button;

  @androidx.annotation.NonNull
  public final TextView okButton;

  @androidx.annotation.NonNull
  public final ImageView giftThumbImage;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final TextView giftNameText;

  /**
   * Parameter names differ from the field names they fill; mapping is by position, so btnClose
   * lands in closeImage, tvCount in countText and tvGiftName in giftNameText.
   */
  public GiftCountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ImageButton btnDecrement1, TextView btnDecrement10,
      ImageButton btnIncrement1, TextView btnIncrement10, TextView btnOk, ImageView ivGiftThumb,
      TextView tvCount, TextView tvDesc, TextView tvGiftName) {
    // Runs before the fields are set, as Java requires; the three leading arguments pass through
    // to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = btnClose;
    this.decrementButton = btnDecrement1;
    this.decrement10Button = btnDecrement10;
    this.incrementButton = btnIncrement1;
    this.increment10Button = btnIncrement10;
    this.okButton = btnOk;
    this.giftThumbImage = ivGiftThumb;
    this.countText = tvCount;
    this.descText = tvDesc;
    this.giftNameText = tvGiftName;
  }

  /**
   * Inflates with a null root and attachToRoot false through the component overload, using
   * DataBindingUtil.getDefaultComponent().
   */
  @androidx.annotation.NonNull
  public static GiftCountDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static GiftCountDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftCountDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflation of R.layout.dlg_send_angel_gift happens only in this call and the one in the next
    // overload; every other inflate variant only supplies defaults and forwards.
    return ViewDataBinding.<GiftCountDialogBinding>inflateInternal(inflater, R.layout.dlg_send_angel_gift, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GiftCountDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<GiftCountDialogBinding>inflateInternal(inflater, R.layout.dlg_send_angel_gift, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating a new one.
   */
  public static GiftCountDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCountDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (GiftCountDialogBinding)bind(component, view, R.layout.dlg_send_angel_gift);
  }
}
