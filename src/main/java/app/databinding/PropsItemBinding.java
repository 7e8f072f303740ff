/*
 * Holds typed references to the views of the item_room_star_pk_ing_hud_props layout: an image and
 * three TextViews for info, name and title. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, all with that
 * layout id. Callers get an instance from one of them and then fill the views through the public
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class PropsItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imgProps;

    @androidx.annotation.NonNull
    public final TextView txtPropsInfo;

    @androidx.annotation.NonNull
    public final TextView txtPropsName;

    @androidx.annotation.NonNull
    public final TextView txtPropsTitle;

    /**
     * Parameters are positional, and the last three are all TextViews. Passing txtPropsName and
     * txtPropsTitle in swapped order compiles but gives each field the other view.
     */
    public PropsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgProps, TextView txtPropsInfo, TextView txtPropsName, TextView txtPropsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProps = imgProps;
        this.txtPropsInfo = txtPropsInfo;
        this.txtPropsName = txtPropsName;
        this.txtPropsTitle = txtPropsTitle;
    }

    @androidx.annotation.NonNull
    public static PropsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the XML root's layout params are
        // not yet applied to the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PropsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root lends its type for resolving layout params, and attachToRoot decides whether the
        // new view is added to it right away.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PropsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_star_pk_ing_hud_props, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PropsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // This overload fixes a null parent and no attaching, so the caller receives a detached
        // view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_star_pk_ing_hud_props, null, false, component);
    }

    public static PropsItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PropsItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Maps an existing view instead of inflating. The cast holds only when the view came from
        // item_room_star_pk_ing_hud_props.
        return (PropsItemBinding)ViewDataBinding.bind(component, view, R.layout.item_room_star_pk_ing_hud_props);
    }
}
