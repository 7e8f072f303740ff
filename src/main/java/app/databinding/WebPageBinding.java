/*
 * Exposes the WebView and back ImageView of the fragment_lottery_rule layout as final fields. bind
 * wraps a view already built from that layout and inflate builds it first; both reach
 * ViewDataBinding with the fixed layout id, the component-free overloads using
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView webView;

  /**
   * Stores the two views; the component, root and field count go to ViewDataBinding.
   */
  public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ivBack;
    this.webView = webView;
  }

  public static WebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_lottery_rule, as that id
    // decides which binding ViewDataBinding.bind returns.
    return (WebPageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lottery_rule);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false root can be null and only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (WebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lottery_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lottery_rule, null, false, component);
  }
}
