/*
 * Wraps the group_member layout with typed references to its seven views: a FrameLayout, a
 * RoundedImageView, an ImageView, a LinearLayout and three TextViews. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind overloads attach to an
 * existing root through ViewDataBinding.bind, both using R.layout.group_member. Calls without a
 * component use DataBindingUtil.getDefaultComponent(). The class is abstract; callers receive the
 * registered concrete binding for that layout cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class GroupMemberBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frContainer;
    /**
     * RoundedImageView comes from the makeramen roundedimageview library, not the Android
     * framework.
     */
    @androidx.annotation.NonNull
    public final RoundedImageView imgAvatar;
    @androidx.annotation.NonNull
    public final ImageView imgShadow;
    @androidx.annotation.NonNull
    public final LinearLayout llGroups;
    @androidx.annotation.NonNull
    public final TextView tvGroupCount;
    @androidx.annotation.NonNull
    public final TextView tvName;
    @androidx.annotation.NonNull
    public final TextView tvRole;


    /**
     * Each reference is assigned once here and never changes, so it stays valid for the life of
     * the binding and its view tree.
     */
    public GroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frContainer, RoundedImageView imgAvatar, ImageView imgShadow, LinearLayout llGroups, TextView tvGroupCount, TextView tvName, TextView tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frContainer = frContainer;
        this.imgAvatar = imgAvatar;
        this.imgShadow = imgShadow;
        this.llGroups = llGroups;
        this.tvGroupCount = tvGroupCount;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }

    @androidx.annotation.NonNull
    public static GroupMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, via the component overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GroupMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GroupMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Throws ClassCastException if group_member's registered binding does not extend this
        // class.
        return (GroupMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_member, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GroupMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (GroupMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.group_member, null, false, component);
    }

    public static GroupMemberBinding bind(@androidx.annotation.NonNull View view) {
        // The view passed must be the root of an inflated group_member layout, since the lookup is
        // done by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupMemberBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (GroupMemberBinding) ViewDataBinding.bind(component, view, R.layout.group_member);
    }
}
