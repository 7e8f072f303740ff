/*
 * Abstract base binding for the widget_hp_host_level layout that exposes six views as public final
 * fields and offers static bind and inflate helpers. Each helper without a component argument
 * fetches DataBindingUtil's default component and forwards to a deprecated variant. That variant
 * calls ViewDataBinding.bind or inflateInternal with this layout id and casts the object the
 * data-binding runtime returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RoomInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivLiving;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvHostLevel;

    @NonNull
    public final TextView tvRoom;

    @NonNull
    public final TextView tvStartLive;

    /**
     * Stores each passed view under its field: iv becomes ivCover, tvLv becomes tvHostLevel and
     * tvLive becomes tvStartLive. The field count goes to the ViewDataBinding constructor.
     */
    public RoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView iv, ImageView ivLiving, ImageView logo, TextView tvLv, TextView tvRoom, TextView tvLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = iv;
        this.ivLiving = ivLiving;
        this.logo = logo;
        this.tvHostLevel = tvLv;
        this.tvRoom = tvRoom;
        this.tvStartLive = tvLive;
    }

    public static RoomInfoBinding bind(@NonNull View view) {
        // Uses the default binding component, which is null if none was set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomInfoBinding bindWithComponent(@NonNull View view, @Nullable Object _crtBindingComponent) {
        return (RoomInfoBinding) ViewDataBinding.bind(_crtBindingComponent, view, R.layout.widget_hp_host_level);
    }

    @NonNull
    public static RoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so no container's layout params are applied to the root.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomInfoBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRootAnim) {
        return inflateWithRootAndComponent(inflater, root, attachToRootAnim, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomInfoBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRootAnim, @Nullable Object _crtBindingComponent) {
        return (RoomInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_hp_host_level, root, attachToRootAnim, _crtBindingComponent);
    }

    @Deprecated
    @NonNull
    public static RoomInfoBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object _crtBindingComponent) {
        return (RoomInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_hp_host_level, null, false, _crtBindingComponent);
    }
}
