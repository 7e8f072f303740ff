/*
 * Maps the ten views of the dialog_content_review_rules layout to final fields: a RelativeLayout
 * container, three LinearLayoutCompat groups, a ScrollView and five TextViews. Instances come only
 * from the static factories. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind, all with that one layout id. The overloads without a component argument
 * look up DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads that
 * take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class RuleDialogBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final TextView ruleButton;

  @NonNull
  public final TextView ruleConfirmButton;

  @NonNull
  public final TextView ruleDesc;

  /**
   * This group is kept apart from ruleDetailScrollView, so it and the ScrollView around it are
   * reached separately.
   */
  @NonNull
  public final LinearLayoutCompat ruleDetailScrollContainer;

  @NonNull
  public final ScrollView ruleDetailScrollView;

  @NonNull
  public final TextView ruleDetailTitle;

  @NonNull
  public final TextView ruleTitle;

  /**
   * viewAlert and viewDetail are separate groups held side by side. Nothing in this class changes
   * their visibility, so switching between them is left to the code using the binding.
   */
  @NonNull
  public final LinearLayoutCompat viewAlert;

  @NonNull
  public final LinearLayoutCompat viewDetail;

  /**
   * The ten arguments must follow declaration order. Five are TextViews and three are
   * LinearLayoutCompat, so swapping any two of the same type would compile but wire the wrong
   * views.
   */
  public RuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogContainer, TextView ruleButton, TextView ruleConfirmButton,
      TextView ruleDesc, LinearLayoutCompat ruleDetailScrollContainer,
      ScrollView ruleDetailScrollView, TextView ruleDetailTitle, TextView ruleTitle,
      LinearLayoutCompat viewAlert, LinearLayoutCompat viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.ruleButton = ruleButton;
    this.ruleConfirmButton = ruleConfirmButton;
    this.ruleDesc = ruleDesc;
    this.ruleDetailScrollContainer = ruleDetailScrollContainer;
    this.ruleDetailScrollView = ruleDetailScrollView;
    this.ruleDetailTitle = ruleDetailTitle;
    this.ruleTitle = ruleTitle;
    this.viewAlert = viewAlert;
    this.viewDetail = viewDetail;
  }

  @NonNull
  public static RuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) resolves to inflateInternal(inflater,
    // R.layout.dialog_content_review_rules, null, false, default component), which gives a tree
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id, which selects the binding class that inflateInternal
    // creates.
    return (RuleDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_content_review_rules, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RuleDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_content_review_rules, null, false, component);
  }

  public static RuleDialogBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_content_review_rules tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RuleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RuleDialogBinding) ViewDataBinding.bind(component, view,
        R.layout.dialog_content_review_rules);
  }
}
