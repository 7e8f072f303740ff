package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quadabex.magpie.ui.group.GroupMembersView;
import com.quadabex.magpie.widget.SmBannerView;

/**
 * Holds the 17 views of the group_info layout. All fields are final and assigned once in the
 * constructor. Every factory below casts to this type, so the layout passed must stay
 * R.layout.group_info.
 */
public abstract class GroupInfoBinding2 extends androidx.databinding.C_2 {

    @nullability.NonNull
    public final AppBarLayout appBar;
    @nullability.NonNull
    public final ImageView back;
    @nullability.NonNull
    public final SmBannerView banner;
    @nullability.NonNull
    public final FrameLayout bottomButton;
    @nullability.NonNull
    public final ImageView editButton;
    @nullability.NonNull
    public final ImageView moreButton;
    @nullability.NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @nullability.NonNull
    public final LinearLayout hotLayout;
    @nullability.NonNull
    public final GroupMembersView membersView;
    @nullability.NonNull
    public final FrameLayout titleBar;
    @nullability.NonNull
    public final TextView bioText;
    @nullability.NonNull
    public final TextView bottomText;
    @nullability.NonNull
    public final TextView groupNumberText;
    @nullability.NonNull
    public final TextView hotText;
    @nullability.NonNull
    public final TextView nameText;
    @nullability.NonNull
    public final TextView statusText;
    @nullability.NonNull
    public final TextView totalCoinText;

    /**
     * Subclasses must pass the views in exactly this parameter order. Nothing checks types or
     * order beyond the declared parameter types, so two views of the same type passed in swapped
     * positions land in each other's fields. Several parameter names differ from their fields:
     * appBarLayout is stored as appBar, btnBottom as bottomButton, and each tv name gains a Text
     * suffix.
     */
    public GroupInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , ImageView back
        , SmBannerView banner
        , FrameLayout btnBottom
        , ImageView btnEdit
        , ImageView btnMore
        , CollapsingToolbarLayout collapsingToolbarLayout
        , LinearLayout hotLayout
        , GroupMembersView membersView
        , FrameLayout titleBar
        , TextView tvBio
        , TextView tvBottom
        , TextView tvGroupNumber
        , TextView tvHot
        , TextView tvName
        , TextView tvStatus
        , TextView tvTotalCoin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored once, with no null check, despite the NonNull annotations on
        // the fields.
        this.appBar = appBarLayout;
        this.back = back;
        this.banner = banner;
        this.bottomButton = btnBottom;
        this.editButton = btnEdit;
        this.moreButton = btnMore;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.hotLayout = hotLayout;
        this.membersView = membersView;
        this.titleBar = titleBar;
        this.bioText = tvBio;
        this.bottomText = tvBottom;
        this.groupNumberText = tvGroupNumber;
        this.hotText = tvHot;
        this.nameText = tvName;
        this.statusText = tvStatus;
        this.totalCoinText = tvTotalCoin;
    }

    public static GroupInfoBinding2 bind(@nullability.NonNull View view) {
        // Same as bindWithComponent, with m_2.i() as the component.
        return bindWithComponent(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static GroupInfoBinding2 bindWithComponent(@nullability.NonNull View view,
        @nullability.Nullable Object component) {
        // If the returned object is not a GroupInfoBinding2, the cast throws ClassCastException.
        return (GroupInfoBinding2)androidx.databinding.C_2.i(component, view, com.quadabex.magpie.R.layout.group_info);
    }

    @nullability.NonNull
    public static GroupInfoBinding2 inflate(@nullability.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.m_2.i());
    }

    @nullability.NonNull
    public static GroupInfoBinding2 inflateWithRoot(@nullability.NonNull LayoutInflater inflater,
        @nullability.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithRootAndComponent, with m_2.i() as the component.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.m_2.i());
    }

    @Deprecated
    @nullability.NonNull
    public static GroupInfoBinding2 inflateWithRootAndComponent(
        @nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root,
        boolean attachToRoot, @nullability.Nullable Object component) {
        return (GroupInfoBinding2)androidx.databinding.C_2.S(inflater, com.quadabex.magpie.R.layout.group_info,
            root, attachToRoot, component);
    }

    @Deprecated
    @nullability.NonNull
    public static GroupInfoBinding2 inflateWithComponent(@nullability.NonNull LayoutInflater inflater,
        @nullability.Nullable Object component) {
        // Same as inflateWithRootAndComponent with no root and attachToRoot false.
        return (GroupInfoBinding2)androidx.databinding.C_2.S(inflater, com.quadabex.magpie.R.layout.group_info,
            null, false, component);
    }
}
