/*
 * Exposes the block and cancel TextViews of the dlg_block layout, plus static factories that bind
 * an existing view or inflate the layout. Each overload without a component argument adds
 * DataBindingUtil's default component and delegates. Only the component-taking forms call
 * ViewDataBinding's bind or inflateInternal, which return the concrete binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView block;
    @NonNull
    public final TextView cancel;

    /**
     * The concrete binding calls this with the two views it found in the layout. Both have the
     * same type, so passing them in swapped order would still compile but would wire each field to
     * the wrong view.
     */
    public ConfirmDialogBinding2(Object bindingComponent, View root, int localFieldCount, TextView block, TextView cancel) {
        super(bindingComponent, root, localFieldCount);
        this.block = block;
        this.cancel = cancel;
    }

    public static ConfirmDialogBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmDialogBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ConfirmDialogBinding2) bind(bindingComponent, view, com.quadabex.magpie.R.layout.dlg_block);
    }

    @NonNull
    public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root. In both cases the return
        // value is the binding, not the parent.
        return (ConfirmDialogBinding2) inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_block, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ConfirmDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ConfirmDialogBinding2) inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_block, null, false, bindingComponent);
    }

}
