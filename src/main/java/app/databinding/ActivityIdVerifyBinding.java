package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the ID verification layout. titleBar is itself a binding, not a view, so its
 * views are reached through it.
 */
public abstract class ActivityIdVerifyBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnNext;
    @NonNull
    public final android.widget.CheckBox checkbox;
    @NonNull
    public final android.widget.EditText etIdCard;
    @NonNull
    public final android.widget.EditText etRealName;
    /**
     * A nested binding object; use it to reach the views inside the title bar.
     */
    @NonNull
    public final app.databinding.TitleBarBinding3 titleBar;
    public ActivityIdVerifyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView btnNext
        , android.widget.CheckBox checkbox
        , android.widget.EditText etIdCard
        , android.widget.EditText etRealName
        , app.databinding.TitleBarBinding3 titleBar
    ) {
        // localFieldCount goes straight to the super constructor; the fields are assigned after it
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.checkbox = checkbox;
        this.etIdCard = etIdCard;
        this.etRealName = etRealName;
        this.titleBar = titleBar;
    }

    public static app.databinding.ActivityIdVerifyBinding bind(@NonNull View view) {
        // Falls back to the default binding component from DataBindingUtil.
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
    public static app.databinding.ActivityIdVerifyBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns a binding only for a view built from the ID verification layout; the cast fails
        // on any other binding class.
        return (app.databinding.ActivityIdVerifyBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_name_auth);
    }

    @NonNull
    public static app.databinding.ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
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
    public static app.databinding.ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here; every inflate path for this class ends with it.
        return (app.databinding.ActivityIdVerifyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_name_auth, root, attachToRoot, component);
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
    public static app.databinding.ActivityIdVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to inflating with root null and attachToRoot false.
        return (app.databinding.ActivityIdVerifyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_name_auth, null, false, component);
    }

}
