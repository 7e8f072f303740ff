/*
 * Holds typed references to the chat input views (mode, media, more, gift, packet and group rank
 * buttons, record and send texts, the message input and the function row). Instances are built
 * either by binding an already inflated view or by inflating R.layout.layout_chat_footer. Every
 * factory funnels into ViewDataBinding.bind or inflateInternal with that layout and casts the
 * result, so callers receive whichever concrete subclass the library maps to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ChatInputBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ImageView groupRankButton;
  @NonNull
  public final ImageView mediaButton;
  @NonNull
  public final ImageView modeButton;
  @NonNull
  public final ImageView moreButton;
  @NonNull
  public final TextView recordButton;
  @NonNull
  public final TextView sendButton;
  @NonNull
  public final ImageView giftButton;
  @NonNull
  public final ImageView packetButton;
  @NonNull
  public final EditText messageInput;
  @NonNull
  public final LinearLayout funcsLayout;

  /**
   * A subclass passes the views it found in the layout. The parameters are positional and several
   * share a type, so swapping two ImageView or TextView arguments still compiles but wires the
   * wrong button to a field.
   */
  public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGroupRank, ImageView btnMedia, ImageView btnMode, ImageView btnMore,
      TextView btnRecord, TextView btnSend, ImageView btnSendGift, ImageView btnSendPacket,
      EditText editText, LinearLayout layoutFuncs) {
    // The superclass must be initialised first; the local field count sizes its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRankButton = btnGroupRank;
    this.mediaButton = btnMedia;
    this.modeButton = btnMode;
    this.moreButton = btnMore;
    this.recordButton = btnRecord;
    this.sendButton = btnSend;
    this.giftButton = btnSendGift;
    this.packetButton = btnSendPacket;
    this.messageInput = editText;
    this.funcsLayout = layoutFuncs;
  }

  /**
   * Uses whatever DataBindingUtil holds as the default component, which is null unless one was
   * registered application-wide.
   */
  public static ChatInputBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ChatInputBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.layout_chat_footer);
  }

  @NonNull
  public static ChatInputBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatInputBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatInputBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ChatInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_chat_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatInputBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return (ChatInputBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_chat_footer, null, false, component);
  }
}
