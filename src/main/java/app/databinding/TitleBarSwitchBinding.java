/*
 * Holds typed references to the two reject-like switches and the included title bar of the
 * activity_disturb_setting layout, and offers static factories that inflate that layout or bind a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those do the work through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and cast the result to this type. Because the class is abstract,
 * instances are subclass objects that pass the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.quadabex.magpie.R;

/**
 * Abstract holder for the views of the titleBarSwitch layout, including the nested TitleBarBinding3
 * for the included title bar.
 */
@SuppressWarnings("unchecked")
public abstract class TitleBarSwitchBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Switch supplied by the switchRejectLikeAll constructor argument.
     */
    @androidx.annotation.NonNull
    public final SwitchCompat rejectLikeAllSwitch;

    /**
     * Switch supplied by the switchRejectLikeOther constructor argument.
     */
    @androidx.annotation.NonNull
    public final SwitchCompat rejectLikeOtherSwitch;

    @androidx.annotation.NonNull
    public final TitleBarBinding3 titleBar;

    /**
     * Stores the view references as given, after the superclass constructor has set up the
     * component, root and local field count.
     */
    public TitleBarSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat switchRejectLikeAll, SwitchCompat switchRejectLikeOther, TitleBarBinding3 titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rejectLikeAllSwitch = switchRejectLikeAll;
        this.rejectLikeOtherSwitch = switchRejectLikeOther;
        this.titleBar = titleBar;
    }

    /**
     * Inflates the layout without a parent and without attaching it.
     */
    @androidx.annotation.NonNull
    public static TitleBarSwitchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component that DataBindingUtil returns.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated layout is added to root;
     * otherwise root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static TitleBarSwitchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleBarSwitchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.activity_disturb_setting and returns its binding,
        // which is cast to this type.
        return (TitleBarSwitchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_disturb_setting, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleBarSwitchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the inflated layout is not attached to any parent.
        return (TitleBarSwitchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_disturb_setting, null, false, component);
    }

    /**
     * Binds an already inflated activity_disturb_setting view instead of inflating a new one.
     */
    public static TitleBarSwitchBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarSwitchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the given layout id, and the result is
        // cast to this abstract type.
        return (TitleBarSwitchBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_disturb_setting);
    }

}
