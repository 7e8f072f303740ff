/*
 * Binds the dialog_accompany_filter layout to a close button, a confirm button and a WheelView
 * picker. The inflate and bind factories obtain a binding for that layout id through
 * ViewDataBinding and cast it to this abstract type, using DataBindingUtil's default component
 * when none is passed. The class keeps only these three final references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class WheelPickerBinding3 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView btnClose;
    @androidx.annotation.NonNull
    public final TextView btnConfirm;
    /**
     * Shows no entries until the caller gives it an adapter; the picked item is then read back
     * from this view.
     */
    @androidx.annotation.NonNull
    public final WheelView wheelView;

    /**
     * Stores the three views as received; btnClose and btnConfirm are both TextViews, so swapping
     * them in a subclass still compiles.
     */
    public WheelPickerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnClose
        , TextView btnConfirm
        , WheelView wheelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.wheelView = wheelView;
    }

    /**
     * Produces a root with no parent, for use as a dialog's content view.
     */
    @androidx.annotation.NonNull
    public static WheelPickerBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WheelPickerBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (WheelPickerBinding3) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_accompany_filter, null, false, component);
    }

    /**
     * A given root supplies layout parameters, and attachToRoot true also adds the hierarchy to
     * it.
     */
    @androidx.annotation.NonNull
    public static WheelPickerBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WheelPickerBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (WheelPickerBinding3) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_accompany_filter, root, attachToRoot, component);
    }

    /**
     * Wraps a view inflated from dialog_accompany_filter; a binding of another type fails the
     * cast.
     */
    public static WheelPickerBinding3 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WheelPickerBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (WheelPickerBinding3)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_accompany_filter);
    }
}
