/*
 * Gives typed access to the views of the activity_push_setting layout. These are a scroll view, a
 * nested title bar binding, two labels, five RadioGroups and twelve RadioButtons. The static bind
 * and inflate methods all pass that layout id to ViewDataBinding and cast the result, and callers
 * read the final fields afterwards. Which buttons sit in which group is fixed by the layout, not
 * by this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Abstract; obtain instances only through bind or inflate, whose cast throws ClassCastException if
 * the layout is bound by another type.
 */
public abstract class LiveFilterBinding extends ViewDataBinding {

  /**
   * The RadioButton fields are listed alphabetically, not grouped by RadioGroup; check the layout
   * before assuming a button belongs to a given group.
   */
  @NonNull
  public final RadioButton commentAll;

  @NonNull
  public final RadioButton commentClose;

  @NonNull
  public final RadioButton commentOnlyLike;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final RadioButton likeAll;

  @NonNull
  public final RadioButton likeClose;

  @NonNull
  public final RadioButton liveClose;

  @NonNull
  public final RadioButton liveLike;

  @NonNull
  public final RadioButton postAll;

  @NonNull
  public final RadioButton postClose;

  @NonNull
  public final RadioButton postOnlyLike;

  @NonNull
  public final RadioButton recordAll;

  @NonNull
  public final RadioButton recordClose;

  /**
   * Within a RadioGroup at most one button is checked at a time. Reading or changing a choice is
   * therefore done through the group's checked id or the individual button.
   */
  @NonNull
  public final RadioGroup rgLive;

  @NonNull
  public final RadioGroup rgNewComment;

  @NonNull
  public final RadioGroup rgNewLike;

  @NonNull
  public final RadioGroup rgNewPostLike;

  @NonNull
  public final RadioGroup rgRecord;

  /**
   * Held as a binding of its own rather than a plain view, so the title bar's views are reached
   * through this nested binding's fields.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final TextView tvLiveLabel;

  @NonNull
  public final TextView tvLiveRecordLabel;

  public LiveFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton commentAll, RadioButton commentClose, RadioButton commentOnlyLike,
      ScrollView contentView, RadioButton likeAll, RadioButton likeClose, RadioButton liveClose,
      RadioButton liveLike, RadioButton postAll, RadioButton postClose,
      RadioButton postOnlyLike, RadioButton recordAll, RadioButton recordClose, RadioGroup rgLive,
      RadioGroup rgNewComment, RadioGroup rgNewLike, RadioGroup rgNewPostLike, RadioGroup rgRecord,
      TitleBarBinding3 titleBar, TextView tvLiveLabel, TextView tvLiveRecordLabel) {
    // The superclass receives the component, root view and observed-field count before the
    // twenty-one references, including the nested title bar binding, are stored once each in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAll = commentAll;
    this.commentClose = commentClose;
    this.commentOnlyLike = commentOnlyLike;
    this.contentView = contentView;
    this.likeAll = likeAll;
    this.likeClose = likeClose;
    this.liveClose = liveClose;
    this.liveLike = liveLike;
    this.postAll = postAll;
    this.postClose = postClose;
    this.postOnlyLike = postOnlyLike;
    this.recordAll = recordAll;
    this.recordClose = recordClose;
    this.rgLive = rgLive;
    this.rgNewComment = rgNewComment;
    this.rgNewLike = rgNewLike;
    this.rgNewPostLike = rgNewPostLike;
    this.rgRecord = rgRecord;
    this.titleBar = titleBar;
    this.tvLiveLabel = tvLiveLabel;
    this.tvLiveRecordLabel = tvLiveRecordLabel;
  }

  public static LiveFilterBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over views that are already inflated from the layout.
    return (LiveFilterBinding)ViewDataBinding.bind(component, view, R.layout.activity_push_setting);
  }

  @NonNull
  public static LiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and returns its binding, which is cast to this type.
    return (LiveFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller attaches the returned root view.
    return (LiveFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }
}
