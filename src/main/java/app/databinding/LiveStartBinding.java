/*
 * Gathers ten views of the layout_create_live layout into final fields: two
 * CenterDrawableTextViews, two ImageViews, two TextViews, an EditText, two LinearLayouts and a
 * FrameLayout. Instances come only from the static factories, which inflate that layout, with or
 * without a parent, or bind an already inflated view of it. The plain overloads obtain
 * DataBindingUtil.getDefaultComponent() and hand over to the deprecated component-taking ones,
 * which use the ViewDataBinding base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LiveStartBinding extends ViewDataBinding {
  @NonNull
  public final CenterDrawableTextView beautyButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView startView;

  @NonNull
  public final ImageView switchCameraImage;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final CenterDrawableTextView sourceView;

  @NonNull
  public final TextView privacyView;

  /**
   * The base constructor stores the component, root view and local field count first. The ten
   * views are then assigned in parameter order, so a change to the parameter list must be matched
   * in these assignments. Each field keeps the declared type of its parameter; for example, the
   * start view is a TextView.
   */
  public LiveStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterDrawableTextView btnBeauty, ImageView btnClose, TextView btnStart,
      ImageView btnSwitchCamera, EditText etTitle, LinearLayout layout1, LinearLayout layoutTitle,
      FrameLayout layoutTop, CenterDrawableTextView switchSource, TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyButton = btnBeauty;
    this.closeImage = btnClose;
    this.startView = btnStart;
    this.switchCameraImage = btnSwitchCamera;
    this.titleEdit = etTitle;
    this.contentLayout = layout1;
    this.titleLayout = layoutTitle;
    this.topLayout = layoutTop;
    this.sourceView = switchSource;
    this.privacyView = tvPrivacy;
  }

  @NonNull
  public static LiveStartBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveStartBinding inflateViewComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned view has no parent until the
    // caller adds one.
    return (LiveStartBinding)inflateInternal(inflater, R.layout.layout_create_live, null, false, component);
  }

  @NonNull
  public static LiveStartBinding inflateViewAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveStartBinding inflateViewAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters for the inflated view, and attachToRoot decides
    // whether the view is also added to that root now.
    return (LiveStartBinding)inflateInternal(inflater, R.layout.layout_create_live, root, attachToRoot, component);
  }

  public static LiveStartBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveStartBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // This path skips inflation and wraps a view already built from layout_create_live, casting
    // the base-class result to this type.
    return (LiveStartBinding)bind(component, view, R.layout.layout_create_live);
  }
}
