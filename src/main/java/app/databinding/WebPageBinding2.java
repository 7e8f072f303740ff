package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadabex.magpie.views.ScrollWebView;

/**
 * Abstract holder for the web_page_2 layout. It has one nested TitleBarBinding and one
 * ScrollWebView, both final.
 */
public abstract class WebPageBinding2 extends androidx.databinding.C_2 {

    @v.O_2
    public final TitleBarBinding titleBar;

    @v.O_2
    public final ScrollWebView webView;

    /**
     * The two parameters have different types, so passing them in the wrong order fails to compile
     * instead of miswiring.
     */
    public WebPageBinding2(Object _bindingComponent, View _root, int _localFieldCount, TitleBarBinding titleBar, ScrollWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @v.O_2
    public static WebPageBinding2 inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static WebPageBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from m_2.i() and relies on the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static WebPageBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // Cast to WebPageBinding2. It throws ClassCastException if S returns a different binding.
        return (WebPageBinding2) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.web_page_2, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static WebPageBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // Gives a null parent and false, so the root is returned unattached.
        return (WebPageBinding2) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.web_page_2, null, false, component);
    }

    public static WebPageBinding2 bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static WebPageBinding2 bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The cast fails if the view's binding is not for web_page_2.
        return (WebPageBinding2) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.web_page_2);
    }
}
