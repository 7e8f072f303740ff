/*
 * Abstract data-binding holder for the item_new_family_apply layout. It exposes two action text
 * views, a rounded avatar image, a nickname text view and a BadgeLabelsView. Instances come from
 * the static bind or inflate methods. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated variants, which call ViewDataBinding with this
 * layout's resource id and cast the result to this type.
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
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class FriendApplyItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView btnAgree;

    @androidx.annotation.NonNull
    public final TextView btnReject;

    @androidx.annotation.NonNull
    public final RoundedImageView ivAvatar;

    @androidx.annotation.NonNull
    public final TextView tvNickname;

    @androidx.annotation.NonNull
    public final BadgeLabelsView userBadges;

    /**
     * Keeps each view passed in by the subclass in a final field; localFieldCount is handed to
     * ViewDataBinding to size its observed-field tracking.
     */
    public FriendApplyItemBinding(Object bindingComponent, View root, int localFieldCount, TextView btnAgree, TextView btnReject, RoundedImageView ivAvatar, TextView tvNickname, BadgeLabelsView userBadges) {
        super(bindingComponent, root, localFieldCount);
        this.btnAgree = btnAgree;
        this.btnReject = btnReject;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.userBadges = userBadges;
    }

    /**
     * Use this when the item view already exists, for example one that was inflated earlier.
     */
    public static FriendApplyItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FriendApplyItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FriendApplyItemBinding) ViewDataBinding.bind(component, view, R.layout.item_new_family_apply);
    }

    /**
     * Forwards to the two-argument overload, which inflates without a parent.
     */
    @androidx.annotation.NonNull
    public static FriendApplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing false for attachToRoot returns a tree that the caller must add to a parent itself.
     */
    @androidx.annotation.NonNull
    public static FriendApplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FriendApplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Shared end point for the inflate overloads that take a parent; the overload below passes
        // a null parent and false.
        return (FriendApplyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_new_family_apply, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FriendApplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (FriendApplyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_new_family_apply, null, false, component);
    }
}
