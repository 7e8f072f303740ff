/*
 * Declares the typed view fields for the activity_log_reg layout and the static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. Both return whatever binding the
 * data-binding mapper creates for the layout, cast to this type. The constructor is for
 * subclasses: it stores the seven views they pull out of the tree and forwards the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginOptionsBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final LinearLayout layoutThirdParty;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView oneKeyLogin;
    @NonNull
    public final TextView phoneLogin;
    @NonNull
    public final TextView tvThirdParty;

    public LoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , TextView feedback
        , LinearLayout layoutThirdParty
        , ImageView logo
        , TextView oneKeyLogin
        , TextView phoneLogin
        , TextView tvThirdParty
        ) {
        // The base class must be set up first; the view fields below are final and are assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.feedback = feedback;
        this.layoutThirdParty = layoutThirdParty;
        this.logo = logo;
        this.oneKeyLogin = oneKeyLogin;
        this.phoneLogin = phoneLogin;
        this.tvThirdParty = tvThirdParty;
    }

    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Same as the four-argument form with the default component; when attachToRoot is true the
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (LoginOptionsBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_log_reg, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the view is inflated without parent
        // layout params and is not attached to anything.
        return (LoginOptionsBinding)ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_log_reg, null, false, component);
    }

    public static LoginOptionsBinding bind(@NonNull View view) {
        // The view must be the root of an activity_log_reg tree; the mapper is asked for a binding
        // of that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginOptionsBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_log_reg);
    }
}
