/*
 * Gives typed access to the back button and two SwitchCompat toggles of layout
 * dialog_accompany_setting, plus factories that bind or inflate that layout. The constructor takes
 * the views from a generated subclass and stores them once. Each factory either fills in
 * DataBindingUtil's default component and delegates, or calls ViewDataBinding.bind or
 * inflateInternal with the dialog_accompany_setting id and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for layout R.layout.dialog_accompany_setting with an ImageView and two SwitchCompat toggles.
 */
public abstract class SettingsActivityBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView btnBack;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAuto;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.SwitchCompat switchBadge;
    /**
     * switchAuto and switchBadge share a type, so only their position in this list keeps them
     * apart.
     */
    public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , androidx.appcompat.widget.SwitchCompat switchAuto
        , androidx.appcompat.widget.SwitchCompat switchBadge
    ) {
        // The base class is set up before the fields, as Java requires; _localFieldCount sizes the
        // base's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.switchAuto = switchAuto;
        this.switchBadge = switchBadge;
    }

    public static SettingsActivityBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The binding class is chosen by the layout id, so view should be the root of a
        // dialog_accompany_setting tree for the cast to succeed.
        return (SettingsActivityBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_accompany_setting);
    }

    @androidx.annotation.NonNull
    public static SettingsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SettingsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the new tree is added to root; otherwise root, if not null, only
        // supplies layout params.
        return (SettingsActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_accompany_setting, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SettingsActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SettingsActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_accompany_setting, null, false, component);
    }

}
