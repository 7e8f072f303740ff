/*
 * Gives typed access to a dialog layout with a background view, manager and report buttons, an
 * image, and text views for an @-mention, a name and a wealth level. The static factories work on
 * dlg_mystery_info and either bind an existing view or inflate a new one through ViewDataBinding.
 * The plain overloads fill in DataBindingUtil's default component and forward to deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MysteryInfoBinding extends ViewDataBinding {

    @NonNull
    public final View bgMysteryInfo;

    @NonNull
    public final TextView btnManager;

    @NonNull
    public final TextView btnReport;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvAt;

    @NonNull
    public final TextView tvMysteryName;

    @NonNull
    public final TextView tvMysteryWealthLevel;

    /**
     * The parameters btnMgr1 and btnReport1 are stored as btnManager and btnReport. Their order
     * follows the constructor's parameter list, not the field names.
     */
    public MysteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgMysteryInfo,
            TextView btnMgr1, TextView btnReport1, ImageView img, TextView tvAt, TextView tvMysteryName,
            TextView tvMysteryWealthLevel) {
        super(_bindingComponent, _root, _localFieldCount);

        this.bgMysteryInfo = bgMysteryInfo;
        this.btnManager = btnMgr1;
        this.btnReport = btnReport1;
        this.img = img;
        this.tvAt = tvAt;
        this.tvMysteryName = tvMysteryName;
        this.tvMysteryWealthLevel = tvMysteryWealthLevel;
    }

    /**
     * Looks up the binding for a view already built from dlg_mystery_info, using the default
     * component.
     */
    public static MysteryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the concrete binding for that layout is of this type.
     */
    @Deprecated
    public static MysteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (MysteryInfoBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_mystery_info);
    }

    /**
     * Inflates without a parent, so the caller decides where the dialog content is placed.
     */
    @NonNull
    public static MysteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Keeps the caller's root and attach flag and supplies the default component.
     */
    @NonNull
    public static MysteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root. Otherwise root, if given, only
     * sets layout parameters.
     */
    @Deprecated
    @NonNull
    public static MysteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MysteryInfoBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_mystery_info, root, attachToRoot, component);
    }

    /**
     * Identical to the four-argument form with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static MysteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MysteryInfoBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_mystery_info, null, false, component);
    }
}
