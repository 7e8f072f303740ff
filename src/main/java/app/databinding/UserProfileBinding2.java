/*
 * Gives final-field access to the thirty views of the header_home_page layout. Among them are a
 * SmBannerView with a CircleIndicator, a FlowLayout, an HPGroupsView, an HPHostLevelView, a
 * BadgeLabelsView, nineteen TextViews, and Frame and Linear containers. The constructor stores
 * each view it is handed and does nothing more. Every static factory resolves a binding component,
 * sends R.layout.header_home_page to ViewDataBinding.bind or inflateInternal, and casts the result
 * to this type. No state is shared beyond the view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.nex3z.flowlayout.FlowLayout;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.user.HPGroupsView;
import com.quadabex.magpie.ui.user.HPHostLevelView;
import com.quadabex.magpie.widget.BadgeLabelsView;
import com.quadabex.magpie.widget.SmBannerView;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserProfileBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final SmBannerView banner;
    @NonNull
    public final TextView beLikeCountText;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final TextView businessText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView constellationText;
    /**
     * Filled from the enableView parameter.
     */
    @NonNull
    public final LinearLayout enableLayout;
    @NonNull
    public final FlowLayout flowLabels;
    @NonNull
    public final LinearLayout giftContainer;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final FrameLayout giftLayout;
    @NonNull
    public final TextView giftSubTitleText;
    @NonNull
    public final TextView giftTitleText;
    @NonNull
    public final HPGroupsView groupsView;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final TextView heightWeightText;
    @NonNull
    public final TextView hobbiesText;
    @NonNull
    public final HPHostLevelView hostLevelView;
    @NonNull
    public final CircleIndicator indicatorLayout;
    @NonNull
    public final TextView jobText;
    @NonNull
    public final LinearLayout layoutLabels;
    /**
     * nameText and txtNickname are two distinct TextViews, filled from the name and txtNickname
     * parameters, so writing to one leaves the other unchanged.
     */
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView purposeText;
    @NonNull
    public final TextView relationshipText;
    @NonNull
    public final TextView sportsText;

    /**
     * Filled from tvAvatarAuthStatus; the next two fields likewise take their values from
     * parameters whose tv prefix becomes txt here.
     */
    @NonNull
    public final TextView txtAvatarAuthStatus;

    @NonNull
    public final TextView txtAvatarChecking;

    @NonNull
    public final TextView txtStreaming;

    @NonNull
    public final TextView txtNickname;
    @NonNull
    public final BadgeLabelsView userBadge;

    /**
     * Takes thirty views by position, in the same order as the field declarations. Nineteen are
     * TextViews and many sit side by side, such as bio, business, city and constellation, so a
     * misplaced argument compiles and silently shows data in the wrong view.
     */
    public UserProfileBinding2(Object _bindingComponent, View root_, int localFieldCount_, SmBannerView banner, TextView beLikeCount, TextView bio, TextView business, TextView city, TextView constellation, LinearLayout enableView, FlowLayout flowLabels, LinearLayout giftContainer, TextView giftCount, FrameLayout giftLayout, TextView giftSubTitle, TextView giftTitle, HPGroupsView groupsView, FrameLayout headerContainer, TextView heightWeight, TextView hobbies, HPHostLevelView hostLevelView, CircleIndicator indicatorLayout, TextView job, LinearLayout layoutLabels, TextView name, TextView purpose, TextView relationship, TextView sports, TextView tvAvatarAuthStatus, TextView tvAvatarChecking, TextView tvStreaming, TextView txtNickname, BadgeLabelsView userBadge) {
        super(_bindingComponent, root_, localFieldCount_);
        this.banner = banner;
        // Each bare TextView parameter feeds the field of the same name plus Text; for example,
        // beLikeCount becomes beLikeCountText and sports becomes sportsText.
        this.beLikeCountText = beLikeCount;
        this.bioText = bio;
        this.businessText = business;
        this.cityText = city;
        this.constellationText = constellation;
        this.enableLayout = enableView;
        this.flowLabels = flowLabels;
        this.giftContainer = giftContainer;
        this.giftCountText = giftCount;
        this.giftLayout = giftLayout;
        this.giftSubTitleText = giftSubTitle;
        this.giftTitleText = giftTitle;
        this.groupsView = groupsView;
        this.headerContainer = headerContainer;
        this.heightWeightText = heightWeight;
        this.hobbiesText = hobbies;
        this.hostLevelView = hostLevelView;
        this.indicatorLayout = indicatorLayout;
        this.jobText = job;
        this.layoutLabels = layoutLabels;
        this.nameText = name;
        this.purposeText = purpose;
        this.relationshipText = relationship;
        this.sportsText = sports;
        this.txtAvatarAuthStatus = tvAvatarAuthStatus;
        this.txtAvatarChecking = tvAvatarChecking;
        this.txtStreaming = tvStreaming;
        this.txtNickname = txtNickname;
        this.userBadge = userBadge;
    }

    public static UserProfileBinding2 bind(@NonNull View root_) {
        // Wraps a header tree that is already inflated; nothing is created.
        return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserProfileBinding2 bindWithComponent(@NonNull View root_, @Nullable Object _bindingComponent) {
        // The cast holds only while R.layout.header_home_page maps to this binding. root_ must be that
        // layout's root view.
        return (UserProfileBinding2) bind(_bindingComponent, root_, R.layout.header_home_page);
    }

    @NonNull
    public static UserProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to size the header, so the caller adds the returned
        // root.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserProfileBinding2 inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the header to root immediately. False leaves adding it to the
        // caller and uses root only for layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserProfileBinding2 inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // This cast throws ClassCastException if header_home_page is mapped to another binding
        // class.
        return (UserProfileBinding2) inflateInternal(inflater, R.layout.header_home_page, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserProfileBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Same as inflateWithRootAndComponent with a null parent and attachToRoot false.
        return (UserProfileBinding2) inflateInternal(inflater, R.layout.header_home_page, null, false, _bindingComponent);
    }
}
