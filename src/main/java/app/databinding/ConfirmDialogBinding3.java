/*
 * Holds final references to a close icon, two text buttons, a title and a description, and offers
 * static factories that build the binding either by inflating R.layout.dialog_fast_call_filter or
 * by attaching to a view already inflated from it. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, and the subclass those return passes the views into the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ConfirmDialogBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * The base constructor records the component, root and number of observed fields before the
     * view fields are set; none of the fields is reassigned afterwards.
     */
    public ConfirmDialogBinding3(Object _bindingComponent, View _root,
                                    int _localFieldCount, ImageView btnClose, TextView btnLeft,
                                    TextView btnRight, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
       this.btnClose = btnClose;
       this.btnLeft = btnLeft;
       this.btnRight = btnRight;
       this.tvDesc = tvDesc;
       this.tvTitle = tvTitle;
    }

    /**
     * The view must be the root of dialog_fast_call_filter; if the binding returned for it is not
     * a ConfirmDialogBinding3, the cast in bindWithComponent throws ClassCastException.
     */
    public static ConfirmDialogBinding3 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmDialogBinding3 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ConfirmDialogBinding3)ViewDataBinding.bind(component, view, R.layout.dialog_fast_call_filter);
    }

    @NonNull
    public static ConfirmDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConfirmDialogBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fast_call_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ConfirmDialogBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root that has no layout parameters from a
        // parent.
        return (ConfirmDialogBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fast_call_filter, null, false, component);
    }
}
