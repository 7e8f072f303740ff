/*
 * Exposes two ImageViews and a WheelView from the dialog_pk_duration layout, plus static factories
 * for its concrete binding. The bind overloads attach to a view already inflated from that layout,
 * while the inflate overloads inflate it first. Each overload without a component argument fills
 * in DataBindingUtil's default component and delegates. Only the forms that take a component call
 * ViewDataBinding's bind or inflateInternal, which build the generated subclass and return it cast
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

public abstract class WheelPickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnPKDurationBack;
    @NonNull
    public final ImageView btnPKDurationConfirm;
    @NonNull
    public final WheelView wheelView;

    /**
     * The two ImageView parameters share a type, so passing back and confirm in swapped order
     * would compile but would wire each handler to the other button. The WheelView is stored
     * unchanged for callers to fill and read.
     */
    public WheelPickerBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnPKDurationBack, ImageView btnPKDurationConfirm, WheelView wheelView) {
        super(bindingComponent, root, localFieldCount);
        this.btnPKDurationBack = btnPKDurationBack;
        this.btnPKDurationConfirm = btnPKDurationConfirm;
        this.wheelView = wheelView;
    }

    public static WheelPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WheelPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing this layout id lets the library choose the binding generated for
        // dialog_pk_duration.
        return (WheelPickerBinding) bind(bindingComponent, view, com.quadabex.magpie.R.layout.dialog_pk_duration);
    }

    @NonNull
    public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params for the inflated root and receives it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WheelPickerBinding) inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_pk_duration, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root is detached until the
        // caller adds it somewhere.
        return (WheelPickerBinding) inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_pk_duration, null, false, bindingComponent);
    }

}
