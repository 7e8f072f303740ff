/*
 * Exposes five views of the activity_edit_family_name layout as final fields: an ImageView, a
 * ClearEditText and three TextViews. It can be obtained by inflating that layout or by binding an
 * existing view tree made from it. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking factories,
 * which call into ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.ClearEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EditContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ClearEditText contentEdit;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleView;

  /**
   * After the base constructor stores the component, root and local field count, the five views
   * are kept in final fields. The parameter order must match the field assignments below.
   */
  public EditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ClearEditText etContent, TextView tvSave, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = back;
    this.contentEdit = etContent;
    this.saveView = tvSave;
    this.tipsView = tvTips;
    this.titleView = tvTitle;
  }

  @NonNull
  public static EditContentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContentBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view comes back detached. The
    // caller must place it, for example as an activity's content.
    return (EditContentBinding)inflateInternal(inflater, R.layout.activity_edit_family_name, null, false, component);
  }

  @NonNull
  public static EditContentBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditContentBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditContentBinding)inflateInternal(inflater, R.layout.activity_edit_family_name, root, attachToRoot, component);
  }

  public static EditContentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditContentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Used when the view hierarchy already exists. The layout id tells the lookup which layout the
    // view should come from, and the returned binding is cast down to this type.
    return (EditContentBinding)bind(component, view, R.layout.activity_edit_family_name);
  }
}
