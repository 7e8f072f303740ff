/*
 * Declares the typed view references for layout activity_fast_call and the static factories that
 * inflate or bind that layout. Every factory funnels into ViewDataBinding.bind or inflateInternal,
 * which build the generated subclass for the layout id and return it cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated
 * overloads are the ones that take a caller's component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for layout R.layout.activity_fast_call, holding its five views. Instances come from subclasses
 * through bind or inflate.
 */
public abstract class CallActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView btnCall;
    /**
     * Holds the binding object of an included layout rather than a view, as passed in by the
     * subclass.
     */
    @androidx.annotation.NonNull
    public final app.databinding.TitleBarBinding3 titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvGender;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPrice;
    public CallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCall
        , app.databinding.TitleBarBinding3 titleBar
        , android.widget.TextView tvGender
        , android.widget.TextView tvType
        , android.widget.TextView tvPrice
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the view references are then stored once and, being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.titleBar = titleBar;
        this.tvGender = tvGender;
        this.tvType = tvType;
        this.tvPrice = tvPrice;
    }

    public static CallActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the view was inflated from R.layout.activity_fast_call.
        return (CallActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_fast_call);
    }

    @androidx.annotation.NonNull
    public static CallActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CallActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CallActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and binds the result; the cast holds because the binding is looked up by this layout id.
        return (CallActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_fast_call, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CallActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the view comes back detached and no parent layout params are
        // applied to its root.
        return (CallActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_fast_call, null, false, component);
    }

}
