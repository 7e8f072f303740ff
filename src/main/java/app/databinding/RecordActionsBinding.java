package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Holds the four button views and the content container of R.layout.record_actions. Every field is
 * final and assigned once in the constructor.
 */
public abstract class RecordActionsBinding extends ViewDataBinding {
  @nullability.NonNull
  public final TextView btnDelete;

  @nullability.NonNull
  public final TextView btnRank;

  @nullability.NonNull
  public final TextView btnRecommend;

  @nullability.NonNull
  public final TextView btnRecordCancel;

  @nullability.NonNull
  public final LinearLayout llContent;

  /**
   * The four TextView parameters come in a row, so a reordered call still compiles but attaches
   * the wrong view to a field. Arguments must follow the field names.
   */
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

  @nullability.NonNull
  public static RecordActionsBinding inflateView(@nullability.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @nullability.NonNull
  public static RecordActionsBinding inflateViewWithRoot(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater ignores attachToRoot when root is null.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecordActionsBinding bindView(@nullability.NonNull View view) {
    // view must be the root of a record_actions layout. The result reuses the existing views
    // instead of inflating new ones.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @nullability.NonNull
  public static RecordActionsBinding inflateViewWithComponent(@nullability.NonNull LayoutInflater inflater,
      @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.record_actions,
      null, false, component);
  }

  @Deprecated
  @nullability.NonNull
  public static RecordActionsBinding inflateViewWithRootAndComponent(
      @nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
      boolean attachToRoot, @nullability.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.record_actions,
      root, attachToRoot, component);
  }

  @Deprecated
  public static RecordActionsBinding bindViewWithComponent(@nullability.NonNull View view,
      @nullability.Nullable Object component) {
    return (RecordActionsBinding) ViewDataBinding.bind(component, view, R.layout.record_actions);
  }
}
