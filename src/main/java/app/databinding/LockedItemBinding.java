/*
 * Holds the three views of the item_month_rank_privilege layout: two ImageViews kept as iconView
 * and lockIcon, and a TextView kept as titleText. The constructor only stores them. Each static
 * factory resolves a component, hands R.layout.item_month_rank_privilege to ViewDataBinding.bind
 * or inflateInternal, and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LockedItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final TextView titleText;

    /**
     * ivIcon and ivLock share the ImageView type, so a call that swaps them compiles and puts the
     * lock image in iconView and the icon in lockIcon.
     */
    public LockedItemBinding(Object _bindingComponent, View root_, int localFieldCount_, ImageView ivIcon, ImageView ivLock, TextView tvTitle) {
        super(_bindingComponent, root_, localFieldCount_);
        iconView = ivIcon;
        lockIcon = ivLock;
        titleText = tvTitle;
    }

    public static LockedItemBinding bind(@NonNull View root_) {
        // Binds a tree that already exists. The default component stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LockedItemBinding bindWithComponent(@NonNull View root_, @Nullable Object _bindingComponent) {
        // The cast holds only while R.layout.item_month_rank_privilege maps to this binding. root_ must be that
        // layout's root.
        return (LockedItemBinding) bind(_bindingComponent, root_, R.layout.item_month_rank_privilege);
    }

    @NonNull
    public static LockedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LockedItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is already a child of root. With false, root only
        // lends its layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LockedItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (LockedItemBinding) inflateInternal(inflater, R.layout.item_month_rank_privilege, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LockedItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // There is no parent, so the returned root starts detached.
        return (LockedItemBinding) inflateInternal(inflater, R.layout.item_month_rank_privilege, null, false, _bindingComponent);
    }
}
