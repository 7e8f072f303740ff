/*
 * Gives typed access to the remark editing screen of the activity_home_page_remark layout. It
 * holds a LinearLayout cell, a ClearEditText, a nickname TextView and a nested TitleBarBinding3.
 * The inflate overloads all end in inflateInternal with that layout id, and the bind overloads
 * attach to a view that is already inflated. The forms without a component pass the default
 * component set through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.widget.ClearEditText;

public abstract class RemarkEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cellRemark;

  @NonNull
  public final ClearEditText editRemark;

  /**
   * This holds the binding of an included title bar layout, so its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final TextView txtNickname;

  /**
   * The base class records the root and the observable field count, and then the three views and
   * the nested binding are stored.
   */
  public RemarkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellRemark, ClearEditText editRemark, TitleBarBinding3 titleBar,
      TextView txtNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellRemark = cellRemark;
    this.editRemark = editRemark;
    this.titleBar = titleBar;
    this.txtNickname = txtNickname;
  }

  @NonNull
  public static RemarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemarkEditBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_home_page_remark, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<RemarkEditBinding>inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_home_page_remark, null, false, component);
  }

  public static RemarkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemarkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_home_page_remark.
    return (RemarkEditBinding)bind(component, view, com.quadabex.magpie.R.layout.activity_home_page_remark);
  }
}
