/*
 * Holds one typed reference for each of the five views in the action_card layout: an action
 * TextView, an ImageView and three more TextViews. It also supplies entry points to create or
 * attach such a binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.action_card, and both bind overloads end in ViewDataBinding.bind with that layout. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent(), which may be
 * null, and pass it down. The class is abstract, so the object returned is the concrete binding
 * the library registers for this layout, cast to this type.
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

public abstract class ActionCardBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView btnAction;
    @androidx.annotation.NonNull
    public final ImageView img;
    @androidx.annotation.NonNull
    public final TextView tvAddCount;
    @androidx.annotation.NonNull
    public final TextView tvDesc;
    @androidx.annotation.NonNull
    public final TextView tvTitle;


    /**
     * Only stores the view references given by the caller in parameter order; _localFieldCount
     * goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, ImageView img, TextView tvAddCount, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.img = img;
        this.tvAddCount = tvAddCount;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static ActionCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes to the component overload, which inflates with a null parent and attachToRoot
        // false, so the returned root belongs to no ViewGroup until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActionCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActionCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding registered for action_card does not
        // extend this class.
        return (ActionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_card, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActionCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ActionCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.action_card, null, false, component);
    }

    public static ActionCardBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated instead of creating one; the view must be the root
        // of an action_card layout for the lookup by layout id to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActionCardBinding) ViewDataBinding.bind(component, view, R.layout.action_card);
    }
}
