/*
 * Wraps the activity_main layout with references to a content container, a tab bar and a root
 * frame. The inflate and bind factories obtain a binding for that layout id through
 * ViewDataBinding and cast it to this abstract class, using DataBindingUtil's default component
 * unless one is given. The binding keeps only these three final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabsLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTabs;
    /**
     * A field of this class, separate from the getRoot method of ViewDataBinding; the shown code
     * does not make them the same view.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    /**
     * Stores the three views as received; container and rootView are both FrameLayouts, so their
     * order in a subclass call decides which is which.
     */
    public TabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , LinearLayout layoutTabs
        , FrameLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.layoutTabs = layoutTabs;
        this.rootView = rootView;
    }

    /**
     * Inflates with no parent, ready to be passed to an activity's setContentView by the caller.
     */
    @androidx.annotation.NonNull
    public static TabsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (TabsLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_main, null, false, component);
    }

    /**
     * With attachToRoot true the hierarchy joins root at once; with false root only provides
     * layout parameters.
     */
    @androidx.annotation.NonNull
    public static TabsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TabsLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (TabsLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Expects a view from activity_main; a binding of another class fails the cast with
     * ClassCastException.
     */
    public static TabsLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabsLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (TabsLayoutBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_main);
    }
}
