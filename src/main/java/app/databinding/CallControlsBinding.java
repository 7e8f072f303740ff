/*
 * Declares the abstract binding for the one-to-one audio call control layout. It holds seven
 * non-null view references, each set once by the constructor, and provides static factories. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with layout_oneone_audio_control. Each
 * bind overload ends in ViewDataBinding.bind with that same layout. The data binding runtime
 * therefore picks the concrete object from the layout id, and this class only casts the result.
 * Overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CallControlsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView btnGift;
    @androidx.annotation.NonNull
    public final ImageView btnHangUp;
    @androidx.annotation.NonNull
    public final ImageView btnReport;
    @androidx.annotation.NonNull
    public final ImageView btnSpeaker;
    @androidx.annotation.NonNull
    public final RoundedImageView imgAvatar;
    @androidx.annotation.NonNull
    public final TextView tvName;
    @androidx.annotation.NonNull
    public final BadgeLabelsView userBadge;

    /**
     * Passes the component, root and observed-field count up to ViewDataBinding, then stores the
     * views it was given. Nothing here looks views up by id or checks them for null, so the caller
     * must have resolved them already.
     */
    public CallControlsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView btnGift
        , ImageView btnHangUp
        , ImageView btnReport
        , ImageView btnSpeaker
        , RoundedImageView imgAvatar
        , TextView tvName
        , BadgeLabelsView userBadge
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnGift = btnGift;
        this.btnHangUp = btnHangUp;
        this.btnReport = btnReport;
        this.btnSpeaker = btnSpeaker;
        this.imgAvatar = imgAvatar;
        this.tvName = tvName;
        this.userBadge = userBadge;
    }

    @NonNull
    public static CallControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and delegates to the deprecated two-argument overload,
        // which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component. When root is null,
        // LayoutInflater has no parent to attach to, so attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CallControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type. If the runtime does not map this layout to a
        // CallControlsBinding subclass, the cast throws ClassCastException.
        return (CallControlsBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_oneone_audio_control, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CallControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the inflated view comes back detached and without
        // parent layout params.
        return (CallControlsBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.layout_oneone_audio_control, null, false, component);
    }

    public static CallControlsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component, instead of inflating
        // a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CallControlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from layout_oneone_audio_control, because the runtime
        // resolves the binding from that layout id before the cast.
        return (CallControlsBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.layout_oneone_audio_control);
    }

}
