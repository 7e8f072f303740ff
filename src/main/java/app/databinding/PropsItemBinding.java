package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.AppResources;

/**
 * Views of one props row: an image plus three text fields, all fixed after construction.
 */
public abstract class PropsItemBinding extends ViewDataBinding {

    @v.O_2
    public final ImageView imgProps;

    @v.O_2
    public final TextView txtPropsInfo;

    @v.O_2
    public final TextView txtPropsName;

    @v.O_2
    public final TextView txtPropsTitle;

    public PropsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgProps, TextView txtPropsInfo, TextView txtPropsName, TextView txtPropsTitle) {
        // The local field count is handed to the base class, which uses it to size its
        // observable-field tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProps = imgProps;
        this.txtPropsInfo = txtPropsInfo;
        this.txtPropsName = txtPropsName;
        this.txtPropsTitle = txtPropsTitle;
    }

    @v.O_2
    public static PropsItemBinding inflate(@v.O_2 LayoutInflater inflater) {
        // Shortcut that supplies the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static PropsItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static PropsItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot,
        @v.Q_2 Object component) {
        // When attachToRoot is true, root must be non-null and the row is added to it. Otherwise
        // root only shapes the layout params.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.propsItem, root, attachToRoot, component);
    }

    @Deprecated
    @v.O_2
    public static PropsItemBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 Object component) {
        // The row comes back with no parent, so the caller decides where it goes.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.propsItem, null, false, component);
    }

    public static PropsItemBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropsItemBinding bind(@v.O_2 View view,
        @v.Q_2 Object component) {
        // The view must be the root of a propsItem layout, or the cast does not hold.
        return (PropsItemBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.propsItem);
    }
}
