/*
 * Holds the two text views, title and message, of item_room_star_pk_ing_hud_fail. An instance
 * comes from inflating that layout or binding a view already inflated from it. Short overloads add
 * DataBindingUtil's default component and forward to the forms that take a component, which call
 * ViewDataBinding with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class HudFailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView txtHUDFailMsg;

    @androidx.annotation.NonNull
    public final TextView txtHUDFailTitle;

    /**
     * Both arguments are TextView, so passing them in swapped order compiles but puts the message
     * and title in each other's fields.
     */
    public HudFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtHUDFailMsg, TextView txtHUDFailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtHUDFailMsg = txtHUDFailMsg;
        this.txtHUDFailTitle = txtHUDFailTitle;
    }

    public static HudFailBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HudFailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes item_room_star_pk_ing_hud_fail maps to this binding class.
        return (HudFailBinding) ViewDataBinding.bind(component, view, R.layout.item_room_star_pk_ing_hud_fail);
    }

    @androidx.annotation.NonNull
    public static HudFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HudFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the parent and attach choice and adds only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HudFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (HudFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_star_pk_ing_hud_fail, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HudFailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (HudFailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_room_star_pk_ing_hud_fail, null, false, component);
    }
}
