/*
 * Binds the LIVE_ROOM_3 layout and keeps its nineteen views in final fields: eight ImageViews, six
 * TextViews, two FrameLayouts, a CardView, a ProgressBar and a RecyclerView. Creation runs through
 * the static inflate and bind methods. Each public overload adds DataBindingUtil's default
 * component, and the deprecated overloads make the one library call with the LIVE_ROOM_3 id. The
 * library builds the concrete subclass and passes the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public abstract class LiveRoomBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView btnAdd;

  @androidx.annotation.NonNull
  public final ImageView btnCall;

  @androidx.annotation.NonNull
  public final ImageView btnExpand;

  @androidx.annotation.NonNull
  public final ImageView btnGift;

  @androidx.annotation.NonNull
  public final TextView btnSpeaker;

  @androidx.annotation.NonNull
  public final ImageView btnWrite;

  @androidx.annotation.NonNull
  public final CardView cvSpeaker;

  /**
   * Declared as TextView; only TextView methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final TextView etContent;

  @androidx.annotation.NonNull
  public final FrameLayout flContent;

  @androidx.annotation.NonNull
  public final FrameLayout flRecorder;

  @androidx.annotation.NonNull
  public final ImageView ivMoreLive;

  @androidx.annotation.NonNull
  public final ImageView ivRecorderLogo;

  @androidx.annotation.NonNull
  public final ImageView ivVoice;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView tvNumber;

  @androidx.annotation.NonNull
  public final TextView tvOnlineCount;

  @androidx.annotation.NonNull
  public final TextView tvRecorderTip;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * The eight ImageView parameters share a type, as do the six TextView ones, so the compiler
   * cannot catch a reordered argument; each is stored as passed.
   */
  public LiveRoomBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnCall, ImageView btnExpand, ImageView btnGift,
      TextView btnSpeaker, ImageView btnWrite, CardView cvSpeaker, TextView etContent,
      FrameLayout flContent, FrameLayout flRecorder, ImageView ivMoreLive, ImageView ivRecorderLogo,
      ImageView ivVoice, ProgressBar progressBar, RecyclerView recyclerView, TextView tvNumber,
      TextView tvOnlineCount, TextView tvRecorderTip, TextView tvTitle) {
    // ViewDataBinding receives the component, the root view and _localFieldCount, the number of
    // observable local fields it tracks, before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCall = btnCall;
    this.btnExpand = btnExpand;
    this.btnGift = btnGift;
    this.btnSpeaker = btnSpeaker;
    this.btnWrite = btnWrite;
    this.cvSpeaker = cvSpeaker;
    this.etContent = etContent;
    this.flContent = flContent;
    this.flRecorder = flRecorder;
    this.ivMoreLive = ivMoreLive;
    this.ivRecorderLogo = ivRecorderLogo;
    this.ivVoice = ivVoice;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
    this.tvOnlineCount = tvOnlineCount;
    this.tvRecorderTip = tvRecorderTip;
    this.tvTitle = tvTitle;
  }

  @androidx.annotation.NonNull
  public static LiveRoomBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, defaultComponent), then
    // inflateInternal(inflater, LIVE_ROOM_3, null, false, defaultComponent); the result is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LiveRoomBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends its LayoutParams; with true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveRoomBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LiveRoomBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.LIVE_ROOM_3, null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveRoomBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The only overload that passes a caller-chosen parent through to inflateInternal; the
    // three-argument overload reaches it with the default component.
    return (LiveRoomBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.LIVE_ROOM_3, root, attachToRoot, component);
  }

  public static LiveRoomBinding3 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up views in an existing LIVE_ROOM_3 hierarchy instead of inflating; the cast to
    // LiveRoomBinding3 relies on the library's result type.
    return (LiveRoomBinding3)ViewDataBinding.bind(component, view, R.layout.LIVE_ROOM_3);
  }
}
