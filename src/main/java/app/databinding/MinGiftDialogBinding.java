/*
 * Gives typed access to the TextViews of the min_gift_dialog layout. A caller either inflates a
 * new view tree through one of the inflate overloads or wraps an existing one through bind. Each
 * path hands the layout id to ViewDataBinding and casts the result to this type, and the
 * constructor stores the views in final fields.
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

public abstract class MinGiftDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView contentText;

    /**
     * All four view parameters are TextViews, so only their position decides which field each view
     * ends up in.
     */
    public MinGiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelButton, TextView sendButton, TextView checkText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.checkText = checkText;
        this.contentText = contentText;
    }

    @NonNull
    public static MinGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the dialog content is built
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MinGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true. Otherwise a non-null root
        // only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MinGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (MinGiftDialogBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.min_gift_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MinGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the returned root gets no layout parameters until a container takes
        // it.
        return (MinGiftDialogBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.min_gift_dialog, null, false, bindingComponent);
    }

    public static MinGiftDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MinGiftDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding registered for this view and layout id being a
        // MinGiftDialogBinding.
        return (MinGiftDialogBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.min_gift_dialog);
    }
}
