/*
 * Gives typed access to the three views of home_error_layout: a reload TextView, an icon and a tip
 * label. Instances come from inflating the layout or from binding an existing view of it. In both
 * cases the shorter overloads insert DataBindingUtil's default component before ViewDataBinding
 * builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class EmptyStateBinding extends ViewDataBinding {

    /**
     * A TextView, not a Button. Nothing here sets a click listener on it, so reload behavior
     * depends entirely on what callers attach.
     */
    @androidx.annotation.NonNull
    public final TextView btnReload;

    @androidx.annotation.NonNull
    public final ImageView imgIcon;

    @androidx.annotation.NonNull
    public final TextView lblTip;

    /**
     * Stores the three views after the base constructor records the component, root and local
     * field count. Arguments are taken in order and not checked.
     */
    public EmptyStateBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnReload,
            ImageView imgIcon,
            TextView lblTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReload = btnReload;
        this.imgIcon = imgIcon;
        this.lblTip = lblTip;
    }

    public static EmptyStateBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStateBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Expects the view to come from home_error_layout. If the library maps that layout to
        // another type, the cast fails.
        return (EmptyStateBinding) ViewDataBinding.bind(component, view, R.layout.home_error_layout);
    }

    @androidx.annotation.NonNull
    public static EmptyStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EmptyStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Only the component is filled in; parent and attach flag pass straight through.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmptyStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (EmptyStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_error_layout, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmptyStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent and false attach, so the root is returned unattached.
        return (EmptyStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_error_layout, null, false, component);
    }
}
