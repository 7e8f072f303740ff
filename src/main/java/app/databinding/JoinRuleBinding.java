/*
 * Wraps the activity_group_management layout with two typed views: a frame layout serving as the
 * join-rule control and a text view for the rule. Factories without a component argument pass the
 * default binding component to deprecated overloads. Those overloads are where the layout id meets
 * the library's inflate and bind calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Abstract; the library builds instances for activity_group_management.
 */
public abstract class JoinRuleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout btnJoinRule;

  @androidx.annotation.NonNull
  public final TextView tvJoinRule;

  /**
   * Stores the two resolved views after handing the root and local field count to ViewDataBinding.
   */
  public JoinRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnJoinRule, TextView tvJoinRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinRule = btnJoinRule;
    this.tvJoinRule = tvJoinRule;
  }

  @androidx.annotation.NonNull
  public static JoinRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root at once; false leaves that step to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static JoinRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static JoinRuleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static JoinRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<JoinRuleBinding>inflateInternal(inflater, R.layout.activity_group_management, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static JoinRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<JoinRuleBinding>inflateInternal(inflater, R.layout.activity_group_management, null, false, component);
  }

  @Deprecated
  public static JoinRuleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Maps an already inflated view rather than inflating; the cast assumes it came from
    // activity_group_management.
    return (JoinRuleBinding)bind(component, view, R.layout.activity_group_management);
  }

}
