/*
 * Typed view holder for the activity_group_member_rank layout, exposing eighteen views as final
 * fields. They include two RoundedImageView avatars, several rank, coin and title TextViews, two
 * text buttons, a MagicIndicator and a ViewPager. The constructor only assigns fields. All
 * inflation and binding go through the static factories, which pass the same layout id to
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GroupRankBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView groupRankButton;

    @NonNull
    public final TextView sendGiftButton;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout groupInfoLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RoundedImageView groupAvatarImage;

    @NonNull
    public final ImageView rankImage;

    /**
     * Receives the constructor's tabLayout argument. The field is a MagicIndicator, so it is
     * driven through that library's API and not through any TabLayout class.
     */
    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView consumeText;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView rankTipText;

    @NonNull
    public final TextView selfRankText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalRankText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes eighteen views after the three ViewDataBinding arguments and assigns each to its field
     * in parameter order. Many of them are same-typed TextViews, so the compiler cannot catch a
     * reordered caller; a swap of tvCoin and tvConsume, for example, would put coinText on the
     * consume view.
     */
    public GroupRankBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView back, final TextView btnGroupRank, final TextView btnSendGift, final LinearLayout footer, final ConstraintLayout groupInfoLayout, final RoundedImageView ivAvatar, final RoundedImageView ivGroupAvatar, final ImageView ivRank, final MagicIndicator tabLayout, final TextView tvCoin, final TextView tvConsume, final TextView tvGroupName, final TextView tvRank, final TextView tvRankTip, final TextView tvSelfRank, final TextView tvTitle, final TextView tvTotalRankText, final ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.groupRankButton = btnGroupRank;
        this.sendGiftButton = btnSendGift;
        this.footerLayout = footer;
        // This is the only parameter whose name matches its field, so the explicit this is what
        // separates the two.
        this.groupInfoLayout = groupInfoLayout;
        this.avatarImage = ivAvatar;
        this.groupAvatarImage = ivGroupAvatar;
        this.rankImage = ivRank;
        this.tabIndicator = tabLayout;
        this.coinText = tvCoin;
        this.consumeText = tvConsume;
        this.groupNameText = tvGroupName;
        this.rankText = tvRank;
        this.rankTipText = tvRankTip;
        this.selfRankText = tvSelfRank;
        this.titleText = tvTitle;
        this.totalRankText = tvTotalRankText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static GroupRankBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupRankBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast throws ClassCastException if R.layout.activity_group_member_rank maps to another binding class.
        return (GroupRankBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_member_rank, root, attachToRoot, component);
    }

    @NonNull
    public static GroupRankBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupRankBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Inflates detached: the parent is null and attachToRoot is false, so the caller attaches
        // getRoot() itself.
        return (GroupRankBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_member_rank, null, false, component);
    }

    public static GroupRankBinding bind(@NonNull final View view) {
        // Binds a view that was already inflated elsewhere from the same layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupRankBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast throws ClassCastException if the view was inflated from a layout whose binding
        // class is not GroupRankBinding.
        return (GroupRankBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_group_member_rank);
    }
}
