package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the image and label of the selector_item layout. Both are final and are set once.
 */
public abstract class SelectorItemBinding extends androidx.databinding.ViewDataBinding {

    @v.O_2
    public final ImageView selectorImage;

    @v.O_2
    public final TextView labelText;

    /**
     * The arguments are stored in parameter order: the image first, then the label.
     */
    public SelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView selectorImage, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorImage = selectorImage;
        this.labelText = labelText;
    }

    @v.O_2
    public static SelectorItemBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static SelectorItemBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    @Deprecated
    public static SelectorItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot,
        @v.Q_2 Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return (SelectorItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.selector_item, root, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static SelectorItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 Object component) {
        // With a null parent, the root has no layout params until it is added to a parent.
        return (SelectorItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.selector_item, null, false, component);
    }

    public static SelectorItemBinding bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectorItemBinding bind(@v.O_2 View view,
        @v.Q_2 Object component) {
        // Casts the result, so the view must be the root of a selector_item layout.
        return (SelectorItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.selector_item);
    }
}
