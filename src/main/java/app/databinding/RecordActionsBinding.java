/*
 * Binds the record_actions layout and exposes its four action TextViews and the llContent
 * container as final fields. Inflation and binding go through ViewDataBinding. Factories without a
 * component first resolve DataBindingUtil.getDefaultComponent() and then call the deprecated
 * overloads that take one. A concrete subclass supplies the views to the constructor, and no click
 * handling is wired here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class RecordActionsBinding extends ViewDataBinding {
  /**
   * All four buttons are plain TextViews; setOnClickListener on one of them also makes it
   * clickable.
   */
  @androidx.annotation.NonNull
  public final TextView btnDelete;

  @androidx.annotation.NonNull
  public final TextView btnRank;

  @androidx.annotation.NonNull
  public final TextView btnRecommend;

  @androidx.annotation.NonNull
  public final TextView btnRecordCancel;

  @androidx.annotation.NonNull
  public final LinearLayout llContent;

  public RecordActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnRank, TextView btnRecommend, TextView btnRecordCancel,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnRank = btnRank;
    this.btnRecommend = btnRecommend;
    this.btnRecordCancel = btnRecordCancel;
    this.llContent = llContent;
  }

  @androidx.annotation.NonNull
  public static RecordActionsBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The inflated root is detached because inflateViewWithComponent passes a null parent and
    // attachToRoot false.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RecordActionsBinding inflateViewWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecordActionsBinding bindView(@androidx.annotation.NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecordActionsBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.record_actions,
      null, false, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RecordActionsBinding inflateViewWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot false, the root gets layout params of root's type but
    // is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.record_actions,
      root, attachToRoot, component);
  }

  @Deprecated
  public static RecordActionsBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding returned for view is not a RecordActionsBinding.
    return (RecordActionsBinding) ViewDataBinding.bind(component, view, R.layout.record_actions);
  }
}
