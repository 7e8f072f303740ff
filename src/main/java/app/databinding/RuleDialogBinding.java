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

import v.O_2;
import v.Q_2;

import com.quadabex.magpie.AppResources;

/**
 * Views of the rule_dialog layout. It exposes two LinearLayoutCompat panes, viewAlert and
 * viewDetail, plus a ScrollView. All are final and set once.
 */
public abstract class RuleDialogBinding extends ViewDataBinding {

  @O_2
  public final RelativeLayout dialogContainer;

  @O_2
  public final TextView ruleButton;

  @O_2
  public final TextView ruleConfirmButton;

  @O_2
  public final TextView ruleDesc;

  @O_2
  public final LinearLayoutCompat ruleDetailScrollContainer;

  @O_2
  public final ScrollView ruleDetailScrollView;

  @O_2
  public final TextView ruleDetailTitle;

  @O_2
  public final TextView ruleTitle;

  @O_2
  public final LinearLayoutCompat viewAlert;

  @O_2
  public final LinearLayoutCompat viewDetail;

  public RuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogContainer, TextView ruleButton, TextView ruleConfirmButton,
      TextView ruleDesc, LinearLayoutCompat ruleDetailScrollContainer,
      ScrollView ruleDetailScrollView, TextView ruleDetailTitle, TextView ruleTitle,
      LinearLayoutCompat viewAlert, LinearLayoutCompat viewDetail) {
    // The base class receives _bindingComponent and _root first. The fields below are plain
    // assignments with no null checks.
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

  @O_2
  public static RuleDialogBinding inflate(@O_2 LayoutInflater inflater) {
    // Uses the default component. The content is inflated with no parent, so the caller must
    // attach it somewhere before it is shown.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  public static RuleDialogBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @O_2
  @Deprecated
  public static RuleDialogBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup root, boolean attachToRoot, @Q_2 Object component) {
    // Both deprecated inflate overloads end here with the rule_dialog id. The cast fails if that
    // id maps to another binding class.
    return (RuleDialogBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.rule_dialog, root, attachToRoot, component);
  }

  @O_2
  @Deprecated
  public static RuleDialogBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 Object component) {
    return (RuleDialogBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.LayoutIds.rule_dialog, null, false, component);
  }

  public static RuleDialogBinding bind(@O_2 View view) {
    // The view passed in must be the root of a rule_dialog layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RuleDialogBinding bind(@O_2 View view, @Q_2 Object component) {
    return (RuleDialogBinding) ViewDataBinding.bind(component, view,
        AppResources.LayoutIds.rule_dialog);
  }
}
