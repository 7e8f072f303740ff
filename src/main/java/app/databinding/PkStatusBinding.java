/*
 * Gives an abstract binding for the pk_status layout. It holds seven final view references, two
 * ImageViews and five TextViews, set once in the constructor. Static factories either bind a view
 * already inflated from that layout or inflate it. The non-deprecated forms get the default
 * component from DataBindingUtil and forward to the deprecated WithComponent forms. Those forms
 * delegate to ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PkStatusBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView settingButton;
    @NonNull
    public final TextView startButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView pkText;
    @NonNull
    public final TextView pkDurationText;
    @NonNull
    public final TextView statusText;

    /**
     * Parameters follow the same order as the field declarations, so each argument lands in the
     * field of the same name.
     */
    public PkStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , ImageView settingButton
        , TextView startButton
        , TextView nameText
        , TextView pkText
        , TextView pkDurationText
        , TextView statusText
        ) {
        // The superclass gets the component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.settingButton = settingButton;
        this.startButton = startButton;
        this.nameText = nameText;
        this.pkText = pkText;
        this.pkDurationText = pkDurationText;
        this.statusText = statusText;
    }

    public static PkStatusBinding bind(@NonNull View v) {
        // Uses the default component, which may be null when none has been set on DataBindingUtil.
        return bindWithComponent(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PkStatusBinding bindWithComponent(@NonNull View v, @Nullable Object _bindingComponent) {
        // The cast assumes that the binding built for R.layout.pk_status extends this class.
        return (PkStatusBinding)androidx.databinding.ViewDataBinding.bind(_bindingComponent, v, R.layout.pk_status);
    }

    @NonNull
    public static PkStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PkStatusBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and attachToRoot false give a detached root with no parent layout params.
        return (PkStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pk_status, null, false, _bindingComponent);
    }

    @NonNull
    public static PkStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params. attachToRoot chooses whether the inflated root is
        // also added to it.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PkStatusBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The same inflateInternal call as the detached form, with the caller's parent and
        // attachToRoot passed through.
        return (PkStatusBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.pk_status, root, attachToRoot, _bindingComponent);
    }
}
