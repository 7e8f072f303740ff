/*
 * Keeps final references to the views of R.layout.dlg_privilege, including a Banner and a
 * CircleIndicator from the com.youth.banner library alongside plain images and TextViews. Code
 * gets an instance through the inflate overloads, which build the layout, or the bind overloads,
 * which adopt an existing root. The short overloads pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated ones, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PrivilegePopupBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    /**
     * Typed as TextView, not Button, so only TextView and View methods apply.
     */
    @NonNull
    public final TextView okButton;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView titleText;

    /**
     * btnOk, tvDesc and tvTitle are all TextViews, and closeIcon and lockIcon are both ImageViews.
     * Arguments map by position, so a swapped call compiles yet binds the wrong view.
     */
    public PrivilegePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Banner banner, TextView btnOk, CircleIndicator indicator,
                                 ImageView closeIcon, ImageView lockIcon, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        okButton = btnOk;
        this.indicator = indicator;
        this.closeIcon = closeIcon;
        this.lockIcon = lockIcon;
        descriptionText = tvDesc;
        titleText = tvTitle;
    }

    @NonNull
    public static PrivilegePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivilegePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached for the caller to add.
        return (PrivilegePopupBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_privilege, null, false, component);
    }

    @NonNull
    public static PrivilegePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrivilegePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PrivilegePopupBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_privilege, root, attachToRoot, component);
    }

    public static PrivilegePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivilegePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree from R.layout.dlg_privilege.
        return (PrivilegePopupBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_privilege);
    }
}
