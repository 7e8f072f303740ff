/*
 * Holds one image view and three text views, named imgMP, tvMPDesc, tvMPLabel and tvMPTitle, for
 * the item_fc_main_privilge layout. Static factories bind an existing view of that layout or
 * inflate a new one. Each factory without a component argument fills in DataBindingUtil's default
 * component before reaching a deprecated variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MedalInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgMP;

    @NonNull
    public final TextView tvMPDesc;

    @NonNull
    public final TextView tvMPLabel;

    @NonNull
    public final TextView tvMPTitle;

    /**
     * Stores the four views in final fields. The local field count is handed to ViewDataBinding
     * untouched.
     */
    public MedalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMP,
            TextView tvMPDesc, TextView tvMPLabel, TextView tvMPTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imgMP = imgMP;
        this.tvMPDesc = tvMPDesc;
        this.tvMPLabel = tvMPLabel;
        this.tvMPTitle = tvMPTitle;
    }

    /**
     * Binds with the default component by delegating to the deprecated variant.
     */
    public static MedalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding is cast to this abstract type. Its concrete class comes from the layout
     * id passed here.
     */
    @Deprecated
    public static MedalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (MedalInfoBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_fc_main_privilge);
    }

    /**
     * The new view is created without a parent.
     */
    @NonNull
    public static MedalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the parent and the attach flag through, adding the default component.
     */
    @NonNull
    public static MedalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses LayoutInflater's meaning of root and attachToRoot, then returns the binding for the
     * inflated layout.
     */
    @Deprecated
    @NonNull
    public static MedalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (MedalInfoBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_fc_main_privilge, root, attachToRoot,
                component);
    }

    /**
     * A shorthand for a null root and no attachment.
     */
    @Deprecated
    @NonNull
    public static MedalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MedalInfoBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_fc_main_privilge, null, false, component);
    }
}
