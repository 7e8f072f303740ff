package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the two views of the splash layout: the logo image and one text view.
 */
public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView text1;
    public ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView logo
        , android.widget.TextView text1
    ) {
        // The super constructor has to run first; the two fields are set afterwards.
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.text1 = text1;
    }

    public static app.databinding.ActivitySplashBinding bind(@NonNull View view) {
        // Uses the default component, so a view bound this way shares the app-wide binding setup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DEPRECATED: Use {@link #bind(View)} instead.
     *
     * @param view The view that the layout was built from.
     * @param component The binding component.
     * @return An instance of the generated layout class.
     */
    @Deprecated
    public static app.databinding.ActivitySplashBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The splash layout id ties the view to this binding type; a mismatch ends in a
        // ClassCastException on the cast.
        return (app.databinding.ActivitySplashBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_splash);
    }

    @NonNull
    public static app.databinding.ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller has to place the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; it is only used as a parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DEPRECATED: Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that this binding's view will be added to.
     * @param attachToRoot Whether this inflation should add the view hierarchy to root.
     * @param component The binding component.
     * @return The new instance of the generated layout class.
     */
    @Deprecated
    @NonNull
    public static app.databinding.ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single place the splash layout id is passed for inflation with a parent.
        return (app.databinding.ActivitySplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_splash, root, attachToRoot, component);
    }

    /**
     * DEPRECATED: Use {@link #inflate(LayoutInflater)} instead.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The binding component.
     * @return The new instance of the generated layout class.
     */
    @Deprecated
    @NonNull
    public static app.databinding.ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view starts without layout params.
        return (app.databinding.ActivitySplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_splash, null, false, component);
    }

}
