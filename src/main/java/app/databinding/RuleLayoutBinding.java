/*
 * Gives typed access to the fragment_stream_rule layout: a LinearLayout held as ruleContainer and
 * a TitleBarBinding3 for the title bar. The inflate overloads create the layout and bind wraps an
 * existing view, both resolving the same layout resource through ViewDataBinding. Overloads
 * without a component argument add the default component and forward to a deprecated variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ruleContainer;

  @NonNull
  public final TitleBarBinding3 titleBar;

  /**
   * The container argument is named llRuleContainer but is stored in ruleContainer; titleBar holds
   * a child binding object rather than a view.
   */
  public RuleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRuleContainer, TitleBarBinding3 titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ruleContainer = llRuleContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static RuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_stream_rule, root , attachToRoot , component);
  }

  @NonNull
  public static RuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_stream_rule, null, false , component);
  }

  @Deprecated
  public static RuleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view carries a binding of another class.
    return (RuleLayoutBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_stream_rule);
  }

  public static RuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
