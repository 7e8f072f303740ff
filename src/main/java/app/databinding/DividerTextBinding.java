package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.AppResources;

public abstract class DividerTextBinding extends ViewDataBinding {

    @v.O_2
    public final View leftLine;

    @v.O_2
    public final View rightLine;

    @v.O_2
    public final TextView tvText;

    /**
     * leftLine and rightLine are both plain Views. Their order must match the parameters, because
     * the compiler cannot tell them apart.
     */
    public DividerTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View leftLine, View rightLine, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.tvText = tvText;
    }

    public static DividerTextBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DividerTextBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The view must be the root of the divider_text layout. The cast assumes that layout
        // resolves to a DividerTextBinding implementation.
        return (DividerTextBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.divider_text);
    }

    @v.O_2
    public static DividerTextBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static DividerTextBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true adds the root to parent, yet the returned binding still
        // refers to the inflated root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static DividerTextBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent, @v.Q_2 Object component) {
        return (DividerTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.divider_text, parent, attachToParent, component);
    }

    @Deprecated
    @v.O_2
    public static DividerTextBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 Object component) {
        // The returned root has no parent until the caller attaches it.
        return (DividerTextBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.divider_text, null, false, component);
    }
}
