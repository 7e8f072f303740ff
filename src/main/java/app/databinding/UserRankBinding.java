/*
 * Gives typed access to the eleven views of the item_header_user_rank layout: a badge view, a
 * rounded avatar, four images, a frame and four text views. Each static bind or inflate overload
 * adds DataBindingUtil's default component when none is given. Each ends in the ViewDataBinding
 * bind or inflateInternal helper for that layout, which creates the concrete binding, and its
 * constructor copies the views into final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserRankBinding extends ViewDataBinding {
    @NonNull
    public final BadgeLabelsView badgeView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView hideRankImage;

    @NonNull
    public final ImageView nobleImage;

    @NonNull
    public final ImageView rankImage;

    @NonNull
    public final ImageView wealthCardBg;

    @NonNull
    public final FrameLayout rankLayout;

    @NonNull
    public final TextView decorationText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView rankText;

    /**
     * Argument order fixes the mapping. The iv* arguments land in *Image fields, except
     * ivWealthCardBg, which goes to wealthCardBg, and the tv* arguments land in *Text fields. The
     * four ImageView and the four TextView parameters can be swapped without a compile error, so
     * their order matters.
     */
    public UserRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BadgeLabelsView badgeView, RoundedImageView ivAvatar, ImageView ivHideRank,
            ImageView ivNoble, ImageView ivRank, ImageView ivWealthCardBg, FrameLayout rankLayout,
            TextView tvDecoration, TextView tvExtra, TextView tvNickname, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.avatarImage = ivAvatar;
        this.hideRankImage = ivHideRank;
        this.nobleImage = ivNoble;
        this.rankImage = ivRank;
        this.wealthCardBg = ivWealthCardBg;
        this.rankLayout = rankLayout;
        this.decorationText = tvDecoration;
        this.extraText = tvExtra;
        this.nicknameText = tvNickname;
        this.rankText = tvRank;
    }

    public static UserRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_header_user_rank tree, using the component chosen by the
        // caller or by bind(view).
        return (UserRankBinding)bind(component, view, R.layout.item_header_user_rank);
    }

    @NonNull
    public static UserRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (UserRankBinding)inflateInternal(inflater, R.layout.item_header_user_rank, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent. The caller attaches the root later, and only then do its
        // layout_* attributes take effect.
        return (UserRankBinding)inflateInternal(inflater, R.layout.item_header_user_rank, null, false, component);
    }
}
