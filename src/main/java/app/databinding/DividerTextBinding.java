/*
 * Holds typed references to the three views of item_wealth_decoration: two plain View lines and a
 * TextView between them. bind wraps a view that already exists, and inflate builds a new one. The
 * short overloads supply DataBindingUtil's default component and forward to the forms that take a
 * component, which call ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class DividerTextBinding extends ViewDataBinding {

    /**
     * Typed only as View, so just View methods such as visibility and background are available
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final View leftLine;

    @androidx.annotation.NonNull
    public final View rightLine;

    @androidx.annotation.NonNull
    public final TextView tvText;

    /**
     * The base constructor gets the component, root and observed field count. The three views are
     * then stored unchanged.
     */
    public DividerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View leftLine, View rightLine, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.tvText = tvText;
    }

    public static DividerTextBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerTextBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only while item_wealth_decoration maps to this binding class.
        return (DividerTextBinding) ViewDataBinding.bind(component, view, R.layout.item_wealth_decoration);
    }

    @androidx.annotation.NonNull
    public static DividerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DividerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and keeps the parent and attach arguments.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DividerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (DividerTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wealth_decoration, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DividerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and no attachment, so the root comes back unattached.
        return (DividerTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wealth_decoration, null, false, component);
    }
}
