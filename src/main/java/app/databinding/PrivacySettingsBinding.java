/*
 * Holds the eight views of the fragment_privilege layout: two FrameLayouts, two ImageViews, a
 * LinearLayout, a RecyclerView and two SwitchCompat toggles. Callers get an instance from the
 * static inflate methods, which go through ViewDataBinding.inflateInternal, or from the bind
 * methods, which go through ViewDataBinding.bind, always with that one layout id. The
 * non-deprecated overloads look up DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads that take a component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class PrivacySettingsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flHideCardBg;

  @NonNull
  public final FrameLayout flHideHostRank;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQues;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwitchCompat is the AppCompat switch, so its state is read with isChecked and changed with
   * setChecked.
   */
  @NonNull
  public final SwitchCompat switchHideCardBg;

  @NonNull
  public final SwitchCompat switchHideMonthContribute;

  /**
   * The eight views are passed in declaration order, and several share a type, such as the two
   * FrameLayouts, the two ImageViews and the two switches. Swapping arguments of the same type
   * would compile but bind the wrong views.
   */
  public PrivacySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHideCardBg, FrameLayout flHideHostRank, ImageView ivBack, ImageView ivQues,
      LinearLayout layout, RecyclerView recyclerView, SwitchCompat switchHideCardBg,
      SwitchCompat switchHideMonthContribute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHideCardBg = flHideCardBg;
    this.flHideHostRank = flHideHostRank;
    this.ivBack = ivBack;
    this.ivQues = ivQues;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.switchHideCardBg = switchHideCardBg;
    this.switchHideMonthContribute = switchHideMonthContribute;
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) becomes inflateInternal(inflater, R.layout.fragment_privilege, null,
    // false, default component), which gives a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast from the library's base type; the layout id decides which
    // concrete class is built.
    return (PrivacySettingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_privilege, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PrivacySettingsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_privilege, null, false, component);
  }

  public static PrivacySettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_privilege, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacySettingsBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_privilege);
  }
}
