/*
 * Exposes the views of the dialog_stream_packet_rule layout: two back buttons, a title frame with
 * its text, and a WebView. The static inflate and bind methods get a binding for that layout id
 * from ViewDataBinding and cast it to this abstract class; overloads without a component use
 * DataBindingUtil's default one. The only state is the five final view references set once by the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewTitleBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView btnBack;
    /**
     * A second back control separate from btnBack; both are ImageViews, so each needs its own
     * listener.
     */
    @androidx.annotation.NonNull
    public final ImageView btnBackInner;
    @androidx.annotation.NonNull
    public final FrameLayout layoutTitle;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    /**
     * Loads nothing by itself; the caller must set it up and load content, and stop it when the
     * view is torn down.
     */
    @androidx.annotation.NonNull
    public final WebView webView;

    /**
     * Keeps the five views as given; btnBack and btnBackInner share a type, so a swapped pair in a
     * subclass still compiles.
     */
    public WebViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , ImageView btnBackInner
        , FrameLayout layoutTitle
        , TextView tvTitle
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnBackInner = btnBackInner;
        this.layoutTitle = layoutTitle;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    /**
     * Returns a detached root, so any dialog using it must set it as content itself.
     */
    @androidx.annotation.NonNull
    public static WebViewTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WebViewTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (WebViewTitleBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_stream_packet_rule, null, false, component);
    }

    /**
     * Uses root for layout parameters; attaches to it only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static WebViewTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WebViewTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (WebViewTitleBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_stream_packet_rule, root, attachToRoot, component);
    }

    /**
     * For a view inflated from dialog_stream_packet_rule; the cast throws if the binding found for
     * it is another class.
     */
    public static WebViewTitleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reached by the one-argument bind with DataBindingUtil's default component.
     */
    @Deprecated
    public static WebViewTitleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (WebViewTitleBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_stream_packet_rule);
    }
}
