/*
 * Wraps the activity_web layout as a nested TitleBarBinding3 and a ScrollWebView, and offers
 * static factories to inflate or bind it. The constructor only stores what a concrete subclass
 * passes in. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_web id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadabex.magpie.views.ScrollWebView;

/**
 * Abstract holder for the web_page_2 layout. It has one nested TitleBarBinding3 and one
 * ScrollWebView, both final.
 */
public abstract class WebPageBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TitleBarBinding3 titleBar;

    @androidx.annotation.NonNull
    public final ScrollWebView webView;

    /**
     * The two parameters have different types, so a swapped call fails to compile.
     */
    public WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding3 titleBar, ScrollWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    /**
     * Returns a detached root through the two-argument overload, which uses a null parent and
     * attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static WebPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WebPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent() and relies on the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WebPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null parent supplies layout parameters, and attachToRoot true also adds the root
        // to it. If the library's class for activity_web is not this type, the cast throws
        // ClassCastException.
        return (WebPageBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.activity_web, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WebPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (WebPageBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.activity_web, null, false, component);
    }

    /**
     * Binds existing views with the default component instead of inflating.
     */
    public static WebPageBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebPageBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Shares the activity_web id with both inflate paths, so all three must change together.
        return (WebPageBinding2) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_web);
    }
}
