/*
 * Exposes the thumbnail image and the two text views, for a prop name and an expiry, of the
 * header_angel_use_prop layout. Static factories either bind an already inflated view of that
 * layout or inflate a fresh one. The overloads without a component pass DataBindingUtil's default
 * component on to deprecated ones that call ViewDataBinding.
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

public abstract class PropItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPropThumb;

    @NonNull
    public final TextView tvExpiredAt;

    @NonNull
    public final TextView tvPropName;

    /**
     * Stores the three views once. The local field count goes to the superclass unchanged.
     */
    public PropItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPropThumb,
            TextView tvExpiredAt, TextView tvPropName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivPropThumb = ivPropThumb;
        this.tvExpiredAt = tvExpiredAt;
        this.tvPropName = tvPropName;
    }

    /**
     * Binds an existing header view using the default component.
     */
    public static PropItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects the concrete binding, and the cast fails if the view belongs to
     * another layout's binding.
     */
    @Deprecated
    public static PropItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PropItemBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.header_angel_use_prop);
    }

    /**
     * Creates the header view without a parent.
     */
    @NonNull
    public static PropItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Adds the default component and keeps root and attachToRoot as given.
     */
    @NonNull
    public static PropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot behave as in LayoutInflater.inflate.
     */
    @Deprecated
    @NonNull
    public static PropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (PropItemBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.header_angel_use_prop, root, attachToRoot,
                component);
    }

    /**
     * Equivalent to passing null and false for root and attachToRoot.
     */
    @Deprecated
    @NonNull
    public static PropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PropItemBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.header_angel_use_prop, null, false, component);
    }
}
