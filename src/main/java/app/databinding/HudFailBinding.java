package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.AppResources;

public abstract class HudFailBinding extends ViewDataBinding {

    @v.O_2
    public final TextView txtHUDFailMsg;

    @v.O_2
    public final TextView txtHUDFailTitle;

    /**
     * The message comes before the title in the parameters. Both are TextViews, so reversing them
     * compiles but shows each text in the other's view.
     */
    public HudFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtHUDFailMsg, TextView txtHUDFailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHUDFailMsg = txtHUDFailMsg;
        this.txtHUDFailTitle = txtHUDFailTitle;
    }

    public static HudFailBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HudFailBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // Fails unless the view is the root of the hud_fail layout.
        return (HudFailBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.hud_fail);
    }

    @v.O_2
    public static HudFailBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static HudFailBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent) {
        // Uses the default component current at call time.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static HudFailBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent, @v.Q_2 Object component) {
        return (HudFailBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hud_fail, parent, attachToParent, component);
    }

    @Deprecated
    @v.O_2
    public static HudFailBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 Object component) {
        // Inflates detached: no parent and no attach.
        return (HudFailBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hud_fail, null, false, component);
    }
}
