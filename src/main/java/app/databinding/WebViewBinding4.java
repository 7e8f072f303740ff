/*
 * Gives typed access to the back image and the WebView of the fragment_guard_rule layout. The
 * binding is created either by inflating that layout or by binding to a view already inflated from
 * it. Inflate overloads meet at ViewDataBinding.inflateInternal and bind overloads at
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used whenever no component is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class WebViewBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the two views. Nothing here loads content into webView or reacts to the back
   * image.
   */
  public WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnBack;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root during inflation. With false, root only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guard_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guard_rule, null, false, component);
  }

  public static WebViewBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view comes from fragment_guard_rule.
    return (WebViewBinding4)ViewDataBinding.bind(component, view, R.layout.fragment_guard_rule);
  }
}
