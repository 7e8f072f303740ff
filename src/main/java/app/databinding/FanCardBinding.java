/*
 * Holds typed references to the views of the item_family_member layout (a badge view, a manage
 * text, a rounded avatar, a nickname and a weekly-activity text) and offers static ways to obtain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with that one layout id,
 * and both bind overloads end in ViewDataBinding.bind with the same id. The data binding library
 * therefore builds the concrete object behind the returned FanCardBinding, and callers then read
 * the public final fields directly.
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

public abstract class FanCardBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final BadgeLabelsView badgeView;

    @androidx.annotation.NonNull
    public final TextView btnManage;

    @androidx.annotation.NonNull
    public final RoundedImageView ivAvatar;

    @androidx.annotation.NonNull
    public final TextView tvNickname;

    @androidx.annotation.NonNull
    public final TextView tvWeekActive;

    /**
     * The view parameters are positional and three of them are TextViews. Swapping tvNickname and
     * tvWeekActive here would still compile but would wire each field to the other view, so
     * callers must keep this order.
     */
    public FanCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BadgeLabelsView badgeView, TextView btnManage, RoundedImageView ivAvatar, TextView
        tvNickname, TextView tvWeekActive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.btnManage = btnManage;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvWeekActive = tvWeekActive;
    }

    @androidx.annotation.NonNull
    public static FanCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent. With no parent, the layout params
        // declared on the XML root are not applied until the returned root is added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FanCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root lets the XML root's layout params be resolved against that parent.
        // attachToRoot decides whether the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FanCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_family_member, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FanCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree, which the caller must
        // add somewhere itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_family_member, null, false, component);
    }

    public static FanCardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FanCardBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // No inflation happens here; the existing view tree is mapped to a binding, and the cast
        // holds only for a view inflated from item_family_member.
        return (FanCardBinding)ViewDataBinding.bind(component, view, R.layout.item_family_member);
    }
}
