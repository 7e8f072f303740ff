/*
 * Abstract holder for the sixteen views of the widget_stream_a_funcbar layout: nine ImageViews,
 * two TextViews, one EditText, three LinearLayouts and a StreamBarrageSwitch. The constructor only
 * stores the views that a concrete subclass hands in. The static inflate and bind overloads
 * delegate to the AndroidX data binding runtime for that one layout, filling in the default
 * binding component when the caller gives none. Callers reach the views through the public final
 * fields once a factory has returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.ui.stream.StreamBarrageSwitch;

public abstract class ChatInputBinding4 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView clearScreenButton;

  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final ImageView minGiftButton;

  @androidx.annotation.NonNull
  public final ImageView moreButton;

  /**
   * This field is declared fifth but is taken as the fourteenth constructor argument, after
   * llStatic; subclasses must match its position in the parameter list.
   */
  @androidx.annotation.NonNull
  public final ImageView msgBomb;

  @androidx.annotation.NonNull
  public final ImageView recordControlButton;

  @androidx.annotation.NonNull
  public final TextView sendButton;

  @androidx.annotation.NonNull
  public final ImageView sendGiftButton;

  @androidx.annotation.NonNull
  public final ImageView slotButton;

  @androidx.annotation.NonNull
  public final EditText inputEdit;

  @androidx.annotation.NonNull
  public final ImageView familyIcon;

  @androidx.annotation.NonNull
  public final LinearLayout inputLayout;

  @androidx.annotation.NonNull
  public final LinearLayout recordControlLayout;

  @androidx.annotation.NonNull
  public final LinearLayout staticLayout;

  @androidx.annotation.NonNull
  public final StreamBarrageSwitch barrageSwitch;

  @androidx.annotation.NonNull
  public final TextView barrageTipText;

  /**
   * Nine parameters share the ImageView type. Passing two of them in swapped positions still
   * compiles and silently stores each view under the other's field name.
   */
  public ChatInputBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearScreen, ImageView btnClose, ImageView btnMinGift, ImageView btnMore,
      ImageView btnRecordControl, TextView btnSend, ImageView btnSendGift, ImageView btnSlot,
      EditText editText, ImageView ivFamily, LinearLayout llInput, LinearLayout llRecordControl,
      LinearLayout llStatic, ImageView msgBomb, StreamBarrageSwitch switchBarrage,
      TextView tvBarrageTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearScreenButton = btnClearScreen;
    this.closeButton = btnClose;
    this.minGiftButton = btnMinGift;
    this.moreButton = btnMore;
    this.recordControlButton = btnRecordControl;
    this.sendButton = btnSend;
    this.sendGiftButton = btnSendGift;
    this.slotButton = btnSlot;
    this.inputEdit = editText;
    this.familyIcon = ivFamily;
    this.inputLayout = llInput;
    this.recordControlLayout = llRecordControl;
    this.staticLayout = llStatic;
    this.msgBomb = msgBomb;
    this.barrageSwitch = switchBarrage;
    this.barrageTipText = tvBarrageTip;
  }

  @androidx.annotation.NonNull
  public static ChatInputBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // This is the shortest form: it inflates with no parent, leaves the tree unattached and uses
    // the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChatInputBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, it only supplies layout params; with true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ChatInputBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the runtime maps widget_stream_a_funcbar to this class or a subclass; any
    // other binding type throws ClassCastException.
    return (ChatInputBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.widget_stream_a_funcbar, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ChatInputBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ChatInputBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.widget_stream_a_funcbar, null, false, component);
  }

  public static ChatInputBinding4 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputBinding4 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the view is expected
    // to be the root of this layout.
    return (ChatInputBinding4)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.widget_stream_a_funcbar);
  }
}
