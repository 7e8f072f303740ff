package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Every factory below casts to this type, so the layout it passes must stay R.layout.permissions
 * for the cast to hold.
 */
public abstract class PermissionsBinding extends androidx.databinding.C_2 {

    @nullability.NonNull
    public final LinearLayout layoutPermissions;

    /**
     * Subclasses pass the permissions container here; it is stored once and never reassigned.
     */
    public PermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutPermissions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPermissions = layoutPermissions;
    }

    public static PermissionsBinding bind(@nullability.NonNull View view) {
        // Same as bindWithComponent, with m_2.i() as the component.
        return bindWithComponent(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static PermissionsBinding bindWithComponent(@nullability.NonNull View view,
        @nullability.Nullable Object component) {
        // If the returned object is not a PermissionsBinding, the cast throws ClassCastException.
        return (PermissionsBinding)androidx.databinding.C_2.i(component, view, com.quadabex.magpie.R.layout.permissions);
    }

    @nullability.NonNull
    public static PermissionsBinding inflate(@nullability.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.m_2.i());
    }

    @nullability.NonNull
    public static PermissionsBinding inflateWithRoot(@nullability.NonNull LayoutInflater inflater,
        @nullability.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @Deprecated
    @nullability.NonNull
    public static PermissionsBinding inflateWithRootAndComponent(
        @nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
        boolean attachToRoot, @nullability.Nullable Object component) {
        return (PermissionsBinding)androidx.databinding.C_2.S(inflater, com.quadabex.magpie.R.layout.permissions,
            root, attachToRoot, component);
    }

    @Deprecated
    @nullability.NonNull
    public static PermissionsBinding inflateWithComponent(@nullability.NonNull LayoutInflater inflater,
        @nullability.Nullable Object component) {
        // Same as inflateWithRootAndComponent with no root and attachToRoot false.
        return (PermissionsBinding)androidx.databinding.C_2.S(inflater, com.quadabex.magpie.R.layout.permissions,
            null, false, component);
    }
}
