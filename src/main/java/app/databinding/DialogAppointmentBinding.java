package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the appointment dialog: a back text button, a close image, a rounded avatar
 * and a tip text.
 */
public abstract class DialogAppointmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnAppointmentBack;
    @NonNull
    public final android.widget.ImageView btnClose;
    /**
     * The avatar uses the rounded image view class from the makeramen library.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;
    @NonNull
    public final android.widget.TextView tvTip;
    public DialogAppointmentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView btnAppointmentBack
        , android.widget.ImageView btnClose
        , com.makeramen.roundedimageview.RoundedImageView imgAvatar
        , android.widget.TextView tvTip
    ) {
        // Fields are set only after the super constructor returns; localFieldCount passes through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.btnAppointmentBack = btnAppointmentBack;
        this.btnClose = btnClose;
        this.imgAvatar = imgAvatar;
        this.tvTip = tvTip;
    }

    public static app.databinding.DialogAppointmentBinding bind(@NonNull View view) {
        // Binds with the default component to a view already inflated from the dialog layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DEPRECATED: Use {@link #bind(View)} instead.
     *
     * @param view The view that the layout was built from.
     * @param component The binding component.
     * @return An instance of the generated layout class.
     */
    @Deprecated
    public static app.databinding.DialogAppointmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this class and throws ClassCastException on a binding of any other
        // class.
        return (app.databinding.DialogAppointmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_appointment_back);
    }

    @NonNull
    public static app.databinding.DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which suits handing the root view to a dialog as its content.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the root and attach flag along with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DEPRECATED: Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that this binding's view will be added to.
     * @param attachToRoot Whether this inflation should add the view hierarchy to root.
     * @param component The binding component.
     * @return The new instance of the generated layout class.
     */
    @Deprecated
    @NonNull
    public static app.databinding.DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The dialog layout id is fixed here for inflation with a parent.
        return (app.databinding.DialogAppointmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_appointment_back, root, attachToRoot, component);
    }

    /**
     * DEPRECATED: Use {@link #inflate(LayoutInflater)} instead.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The binding component.
     * @return The new instance of the generated layout class.
     */
    @Deprecated
    @NonNull
    public static app.databinding.DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the root view starts without layout params.
        return (app.databinding.DialogAppointmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_appointment_back, null, false, component);
    }

}
