/*
 * Exposes four views of R.layout.activity_post_location: an ImageButton, a TextView, a
 * RelativeLayout top bar and a WebView. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind with it. Both fill in DataBindingUtil.getDefaultComponent() where no
 * component is given, and the subclass the mapper creates passes the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class WebViewBinding extends ViewDataBinding {

    // region Static Method
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and attachToParent false, so the caller must attach the returned root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_post_location, viewGroup, attachToParent, object);
    }

    @NonNull
    @Deprecated
    public static WebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_post_location, null, false, object);
    }

    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding bind(@NonNull View view, @Nullable Object object) {
        // Casts the mapper's binding for the existing view to this abstract type.
        return (WebViewBinding) ViewDataBinding.bind(object, view, R.layout.activity_post_location);
    }
    // endregion

    // region Constructor
    public WebViewBinding(Object bindingComponent, View root, int localFieldCount, ImageButton backButton, TextView addressText, RelativeLayout topBar, WebView webView) {
        // The four views are stored as passed; localFieldCount goes only to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.addressText = addressText;
        this.topBar = topBar;
        this.webView = webView;
    }
    // endregion

    // region Field
    @NonNull
    public final ImageButton backButton;
    /**
     * addressText is a plain TextView; this class writes no text into it.
     */
    @NonNull
    public final TextView addressText;
    @NonNull
    public final RelativeLayout topBar;
    /**
     * This class applies no WebSettings, WebViewClient or loaded URL; all WebView setup falls to
     * the caller.
     */
    @NonNull
    public final WebView webView;
    // endregion
}
