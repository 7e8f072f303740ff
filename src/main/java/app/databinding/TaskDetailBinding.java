/*
 * Holds final references to the twelve fields of the task_detail layout: btnBack and btnRefresh
 * ImageViews, the layoutCountdown and layoutPacket LinearLayouts, several TextViews, a
 * CenterDrawableTextView and a TaskItemBinding for a nested part. Static factories inflate
 * task_detail or bind a view already inflated from it. The overloads without a component argument
 * add DataBindingUtil.getDefaultComponent() and call the @Deprecated overloads, which pass the
 * task_detail layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnFinishTask;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * Typed TaskItemBinding rather than a View, so the nested part's views are reached through that
   * object's own fields, not through this class.
   */
  @NonNull
  public final TaskItemBinding itemPacket;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutPacket;

  @NonNull
  public final CenterDrawableTextView tvFamily;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemainSeconds;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTaskDetail;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Twelve arguments arrive positionally, and six of them share the TextView type while two each
   * share ImageView and LinearLayout. A subclass that passes them out of order within one type
   * still compiles but binds the wrong views.
   */
  public TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnFinishTask, ImageView btnRefresh, TaskItemBinding itemPacket,
      LinearLayout layoutCountdown, LinearLayout layoutPacket, CenterDrawableTextView tvFamily,
      TextView tvMessage, TextView tvRemainSeconds, TextView tvRule, TextView tvTaskDetail,
      TextView tvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFinishTask = btnFinishTask;
    this.btnRefresh = btnRefresh;
    this.itemPacket = itemPacket;
    this.layoutCountdown = layoutCountdown;
    this.layoutPacket = layoutPacket;
    this.tvFamily = tvFamily;
    this.tvMessage = tvMessage;
    this.tvRemainSeconds = tvRemainSeconds;
    this.tvRule = tvRule;
    this.tvTaskDetail = tvTaskDetail;
    this.tvTaskStatus = tvTaskStatus;
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TaskDetailBinding>inflateInternal(inflater, R.layout.task_detail, null, false, bindingComponent);
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TaskDetailBinding>inflateInternal(inflater, R.layout.task_detail, root, attachToRoot, bindingComponent);
  }

  public static TaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TaskDetailBinding)bind(bindingComponent, view, R.layout.task_detail);
  }
}
