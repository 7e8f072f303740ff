package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the PK settings screen: a back button, six switches, a duration row and four
 * labels.
 */
public abstract class ActivityPkSettingsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnSettingBack;

    /**
     * The duration row is a FrameLayout holding the duration text; it is not itself a text view.
     */
    @NonNull
    public final android.widget.FrameLayout layoutSettingPKDuration;

    /**
     * Four switches handle accept-follow and be-invited settings, with and without the PK prefix;
     * keep each paired with its label when editing.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchAcceptFollow;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchBeInviteEnable;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPKAcceptFollow;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPKAcceptRandom;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPKAcceptRandomStar;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchPKBeInviteEnable;

    @NonNull
    public final android.widget.TextView tvAcceptFollow;

    @NonNull
    public final android.widget.TextView tvAcceptRandom;

    @NonNull
    public final android.widget.TextView tvSettingPKDuration;

    @NonNull
    public final android.widget.TextView tvSettingTitle;

    /**
     * Argument order must match the order the caller passes the views; every switch shares one
     * type, so a swap still compiles.
     */
    public ActivityPkSettingsBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView btnSettingBack
            , android.widget.FrameLayout layoutSettingPKDuration
            , androidx.appcompat.widget.SwitchCompat switchAcceptFollow
            , androidx.appcompat.widget.SwitchCompat switchBeInviteEnable
            , androidx.appcompat.widget.SwitchCompat switchPKAcceptFollow
            , androidx.appcompat.widget.SwitchCompat switchPKAcceptRandom
            , androidx.appcompat.widget.SwitchCompat switchPKAcceptRandomStar
            , androidx.appcompat.widget.SwitchCompat switchPKBeInviteEnable
            , android.widget.TextView tvAcceptFollow
            , android.widget.TextView tvAcceptRandom
            , android.widget.TextView tvSettingPKDuration
            , android.widget.TextView tvSettingTitle
    ) {
        // Fields are assigned after the super constructor. NonNull on the fields is not checked at
        // runtime, so a null argument is stored as is.
        super(bindingComponent, root, localFieldCount);
        this.btnSettingBack = btnSettingBack;
        this.layoutSettingPKDuration = layoutSettingPKDuration;
        this.switchAcceptFollow = switchAcceptFollow;
        this.switchBeInviteEnable = switchBeInviteEnable;
        this.switchPKAcceptFollow = switchPKAcceptFollow;
        this.switchPKAcceptRandom = switchPKAcceptRandom;
        this.switchPKAcceptRandomStar = switchPKAcceptRandomStar;
        this.switchPKBeInviteEnable = switchPKBeInviteEnable;
        this.tvAcceptFollow = tvAcceptFollow;
        this.tvAcceptRandom = tvAcceptRandom;
        this.tvSettingPKDuration = tvSettingPKDuration;
        this.tvSettingTitle = tvSettingTitle;
    }

    public static app.databinding.ActivityPkSettingsBinding bind(@NonNull View view) {
        // Uses the default binding component for a view already inflated from the PK settings
        // layout.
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
    public static app.databinding.ActivityPkSettingsBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The result is cast to this class; a binding of another class throws ClassCastException.
        return (app.databinding.ActivityPkSettingsBinding) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_connect_setting);
    }

    @NonNull
    public static app.databinding.ActivityPkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.ActivityPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and keeps the caller's root and attach choice.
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
    public static app.databinding.ActivityPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation for this class ends here or below with the PK settings layout id.
        return (app.databinding.ActivityPkSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_connect_setting, root, attachToRoot, component);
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
    public static app.databinding.ActivityPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // Same as inflating with root null and attachToRoot false.
        return (app.databinding.ActivityPkSettingsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_connect_setting, null, false, component);
    }

}
