/*
 * Holds direct references to the eight views of the R.layout.layout_oneone_calling layout and
 * offers static factories that either wrap an already inflated view or inflate the layout. Each
 * short factory fills in DataBindingUtil's default component and delegates to a longer overload,
 * so every path ends in ViewDataBinding.bind or inflateInternal with that one layout id. A
 * concrete subclass supplies the views through the constructor; this class keeps no data of its
 * own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class ActivityCallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnHangUp;

    @NonNull
    public final ImageView btnPickUp;

    @NonNull
    public final RoundedImageView imgAvatar;

    @NonNull
    public final TextView tvBio;

    @NonNull
    public final TextView tvHurry;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayTip;

    @NonNull
    public final BadgeLabelsView userBadge;

    /**
     * Passes the component, root and observable-field count up to ViewDataBinding, then stores
     * each view; the fields are final, so they never change for this binding's life.
     */
    public ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnHangUp, ImageView btnPickUp, RoundedImageView imgAvatar, TextView tvBio, TextView tvHurry, TextView tvName, TextView tvPayTip, BadgeLabelsView userBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHangUp = btnHangUp;
        this.btnPickUp = btnPickUp;
        this.imgAvatar = imgAvatar;
        this.tvBio = tvBio;
        this.tvHurry = tvHurry;
        this.tvName = tvName;
        this.tvPayTip = tvPayTip;
        this.userBadge = userBadge;
    }

    /**
     * Delegates to the two-argument overload with the default component, which is null unless one
     * was set globally.
     */
    public static ActivityCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCallBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Looks up or creates the binding for the given view with layout_oneone_calling as the
        // expected layout, then casts it to this type.
        return (ActivityCallBinding) bind(_bindingComponent, view, R.layout.layout_oneone_calling);
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityCallBinding) inflateInternal(inflater, R.layout.layout_oneone_calling, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the new root is not attached and no parent layout params
        // are applied.
        return (ActivityCallBinding) inflateInternal(inflater, R.layout.layout_oneone_calling, null, false, _bindingComponent);
    }
}
