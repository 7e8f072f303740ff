/*
 * Gives typed access to the item_profile_item layout, which holds an ImageView and a label
 * TextView. Static inflate overloads build the layout, and bind overloads wrap an existing root
 * view. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and cast the result to this type. The constructor,
 * called by a concrete subclass, stores both views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class SelectorItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView selectorImage;

    @androidx.annotation.NonNull
    public final TextView labelText;

    /**
     * The image comes before the label in the parameter list, and these two fields are the only
     * views this type exposes.
     */
    public SelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView selectorImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorImage = selectorImage;
        this.labelText = labelText;
    }

    @androidx.annotation.NonNull
    public static SelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // If root is non-null and attachToRoot is false, root only supplies layout parameters;
        // passing true also adds the inflated view to root.
        return (SelectorItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_profile_item, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SelectorItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (SelectorItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_profile_item, null, false, component);
    }

    public static SelectorItemBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of an item_profile_item inflation, since the lookup below is
        // keyed on that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectorItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (SelectorItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_profile_item);
    }
}
