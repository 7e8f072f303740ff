/*
 * Gives typed access to the views of the item_my_guard layout: a rounded avatar plus seven
 * TextViews for guard level, info, nickname, points, renew, subscribe and text1. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads end in ViewDataBinding.bind with the same id. Callers use one of these to get an
 * instance, then set text or images through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class GuardItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RoundedImageView ivAvatar;

    @androidx.annotation.NonNull
    public final TextView tvGuardLevel;

    @androidx.annotation.NonNull
    public final TextView tvInfo;

    @androidx.annotation.NonNull
    public final TextView tvNickname;

    @androidx.annotation.NonNull
    public final TextView tvPoints;

    @androidx.annotation.NonNull
    public final TextView tvRenew;

    @androidx.annotation.NonNull
    public final TextView tvSubscribe;

    @androidx.annotation.NonNull
    public final TextView text1;

    /**
     * The parameters come in a different order from the field declarations, with text1 second here
     * but last among the fields. Because seven of the parameters are TextViews, a mismatched call
     * compiles and silently assigns views to the wrong fields.
     */
    public GuardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView ivAvatar, TextView text1, TextView tvGuardLevel, TextView tvInfo,
        TextView tvNickname, TextView tvPoints, TextView tvRenew, TextView tvSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.text1 = text1;
        this.tvGuardLevel = tvGuardLevel;
        this.tvInfo = tvInfo;
        this.tvNickname = tvNickname;
        this.tvPoints = tvPoints;
        this.tvRenew = tvRenew;
        this.tvSubscribe = tvSubscribe;
    }

    @androidx.annotation.NonNull
    public static GuardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // This overload forwards to the two-argument deprecated one with the default component.
        // That yields a parentless view whose XML root layout params are not applied yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GuardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the future parent as root while leaving attachToRoot false keeps the layout
        // params from XML and leaves adding the view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GuardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_guard, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GuardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null parent and false attach flag are fixed here, so the inflated tree is returned
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_guard, null, false, component);
    }

    public static GuardItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuardItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Maps an already inflated view tree instead of inflating one. The cast is only valid when
        // that view was inflated from item_my_guard.
        return (GuardItemBinding)ViewDataBinding.bind(component, view, R.layout.item_my_guard);
    }
}
