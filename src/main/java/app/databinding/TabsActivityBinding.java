/*
 * Holds the seven typed views of layout activity_manage_fc and provides factories that bind or
 * inflate that layout. The views come from a generated subclass through the constructor and are
 * final afterwards. Every factory ends in ViewDataBinding.bind or inflateInternal with the
 * activity_manage_fc id, using DataBindingUtil's default component unless a caller passes one
 * through a deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for layout R.layout.activity_manage_fc with seven views, including a FrameLayout container and
 * three tab TextViews.
 */
public abstract class TabsActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView back;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnQuestion;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView tab0;
    @androidx.annotation.NonNull
    public final android.widget.TextView tab1;
    @androidx.annotation.NonNull
    public final android.widget.TextView tab2;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    /**
     * Four TextViews and two ImageViews are told apart only by position, so subclasses must pass
     * them in exactly this order, tab0 before tab1 before tab2.
     */
    public TabsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , android.widget.ImageView btnQuestion
        , android.widget.FrameLayout container
        , android.widget.TextView tab0
        , android.widget.TextView tab1
        , android.widget.TextView tab2
        , android.widget.TextView title
    ) {
        // _localFieldCount is forwarded unchanged; it tells the base class how many observable
        // fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnQuestion = btnQuestion;
        this.container = container;
        this.tab0 = tab0;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.title = title;
    }

    public static TabsActivityBinding bind(@androidx.annotation.NonNull View view) {
        // Fills in the default component and delegates to the deprecated overload, which does the
        // lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabsActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // view must be the root of a layout inflated from R.layout.activity_manage_fc for this cast to hold.
        return (TabsActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_manage_fc);
    }

    @androidx.annotation.NonNull
    public static TabsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TabsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates activity_manage_fc and binds the new tree in one step, so the
        // returned binding already holds every view field.
        return (TabsActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_manage_fc, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root view to a
        // parent itself.
        return (TabsActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_manage_fc, null, false, component);
    }

}
