/*
 * Declares the view fields for the group_info layout and the static entry points that produce a
 * binding for it. Every entry point ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.group_info and casts the result to this abstract type, so the library must return a
 * concrete subclass for that layout. The non-deprecated bind, inflate and inflateWithRoot only add
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking variants. The
 * constructor just stores views that a subclass has already looked up.
 */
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

public abstract class GroupInfoBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final ImageView back;
    @androidx.annotation.NonNull
    public final SmBannerView banner;
    @androidx.annotation.NonNull
    public final FrameLayout bottomButton;
    @androidx.annotation.NonNull
    public final ImageView editButton;
    @androidx.annotation.NonNull
    public final ImageView moreButton;
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @androidx.annotation.NonNull
    public final LinearLayout hotLayout;
    @androidx.annotation.NonNull
    public final GroupMembersView membersView;
    @androidx.annotation.NonNull
    public final FrameLayout titleBar;
    @androidx.annotation.NonNull
    public final TextView bioText;
    @androidx.annotation.NonNull
    public final TextView bottomText;
    @androidx.annotation.NonNull
    public final TextView groupNumberText;
    @androidx.annotation.NonNull
    public final TextView hotText;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView totalCoinText;

    /**
     * Parameters map to the seventeen final fields by position, with renames such as tvBio to
     * bioText and btnBottom to bottomButton. A subclass must pass views in exactly this order:
     * several neighbouring parameters share a type (btnEdit and btnMore, and the seven TextViews),
     * so a swap would compile silently.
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
        // _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its
        // per-field observer storage.
        super(_bindingComponent, _root, _localFieldCount);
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

    public static GroupInfoBinding2 bind(@androidx.annotation.NonNull View view) {
        // Same as bindWithComponent, with DataBindingUtil.getDefaultComponent() as the component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupInfoBinding2 bindWithComponent(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes the library returns a binding made for group_info, so view should be
        // the root of that layout.
        return (GroupInfoBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.group_info);
    }

    @androidx.annotation.NonNull
    public static GroupInfoBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through inflateWithComponent.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GroupInfoBinding2 inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithRootAndComponent, with DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GroupInfoBinding2 inflateWithRootAndComponent(
        @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The inflated views are added to root only when root is non-null and attachToRoot is
        // true; otherwise root only supplies layout params.
        return (GroupInfoBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.group_info,
            root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GroupInfoBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Passes null and false, so the new view tree has no parent and the caller must add it to
        // a container.
        return (GroupInfoBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.group_info,
            null, false, component);
    }
}
