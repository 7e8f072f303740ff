/*
 * Gives an abstract binding for the share_buttons layout. It holds two final
 * CenterDrawableTextView references, set once in the constructor, and static factories that bind
 * an existing view or inflate the layout. Each plain bind or inflate method gets the default
 * component from DataBindingUtil and forwards to its deprecated WithComponent form. That form
 * calls ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ShareButtonsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final CenterDrawableTextView aliButton;
    @NonNull
    public final CenterDrawableTextView wxButton;

    /**
     * Both views are stored unchanged. _localFieldCount passes through to ViewDataBinding.
     */
    public ShareButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CenterDrawableTextView aliButton
        , CenterDrawableTextView wxButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliButton = aliButton;
        this.wxButton = wxButton;
    }

    public static ShareButtonsBinding bind(@NonNull View v) {
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareButtonsBinding bindWithComponent(@NonNull View v, @Nullable Object _bindingComponent) {
        // The cast assumes that the binding that ViewDataBinding returns for
        // R.layout.share_buttons extends this class.
        return (ShareButtonsBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, v, R.layout.share_buttons);
    }

    @NonNull
    public static ShareButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareButtonsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attachToRoot false, the root stays detached and has no parent layout
        // params.
        return (ShareButtonsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.share_buttons, null, false, _bindingComponent);
    }

    @NonNull
    public static ShareButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, its layout params apply. attachToRoot decides whether the root
        // is added to it.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareButtonsBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Same as the detached form, but the caller's parent and attachToRoot go to
        // inflateInternal.
        return (ShareButtonsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.share_buttons, root, attachToRoot, _bindingComponent);
    }
}
