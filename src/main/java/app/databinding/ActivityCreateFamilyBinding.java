/*
 * Typed view holder for the activity_create_family layout, exposing a back ImageView, a create
 * TextView and two EditText inputs as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCreateFamilyBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView createButton;

    @NonNull
    public final EditText descEdit;

    @NonNull
    public final EditText nameEdit;

    /**
     * Hands the component, root view and observed-field count to ViewDataBinding, then stores the
     * views by position. Both EditText parameters share a type, so a caller that swaps them still
     * compiles and silently exchanges nameEdit and descEdit.
     */
    public ActivityCreateFamilyBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView back, final TextView btnCreate, final EditText etDesc, final EditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.createButton = btnCreate;
        this.descEdit = etDesc;
        this.nameEdit = etName;
    }

    @NonNull
    public static ActivityCreateFamilyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateFamilyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast throws ClassCastException if R.layout.activity_create_family is bound to a different binding class.
        return (ActivityCreateFamilyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_create_family, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateFamilyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateFamilyBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // A null parent with attachToRoot false returns a tree that is attached nowhere, so the
        // caller must add getRoot() to a hierarchy itself.
        return (ActivityCreateFamilyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_create_family, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_create_family instead of inflating a
     * new one.
     */
    public static ActivityCreateFamilyBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateFamilyBinding bind(@NonNull final View view, @Nullable final Object component) {
        // ViewDataBinding.bind takes its arguments as component, view, layout id, while
        // inflateInternal takes the layout id second.
        return (ActivityCreateFamilyBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_create_family);
    }
}
