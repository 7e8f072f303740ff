/*
 * Abstract binding for the permissions layout, exposing one LinearLayout, with static factories
 * that either bind an existing view or inflate R.layout.permissions. The plain bind, inflate and
 * inflateWithRoot pass DataBindingUtil.getDefaultComponent() to their deprecated component-taking
 * counterparts. Those call ViewDataBinding and cast the result to this type, so the library must
 * return a subclass for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PermissionsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout layoutPermissions;

    public PermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutPermissions
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged; the concrete subclass chooses
        // its value.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPermissions = layoutPermissions;
    }

    public static PermissionsBinding bind(@androidx.annotation.NonNull View view) {
        // Same as bindWithComponent, with DataBindingUtil.getDefaultComponent() as the component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionsBinding bindWithComponent(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Works on a view that is already inflated; the result is only valid if view is the root
        // of the permissions layout.
        return (PermissionsBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.permissions);
    }

    @androidx.annotation.NonNull
    public static PermissionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflateWithComponent with the default component, so the returned view has
        // no parent.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PermissionsBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached only when root is non-null and attachToRoot is true; with a null
        // root nothing is attached.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PermissionsBinding inflateWithRootAndComponent(
        @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (PermissionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.permissions,
            root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PermissionsBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller is responsible for adding the
        // returned root to a container.
        return (PermissionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.permissions,
            null, false, component);
    }
}
