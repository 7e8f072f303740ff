/*
 * Holds the user_badge layout's labels view, rounded avatar, noble icon and three texts (extra,
 * nickname and rank) as public final fields. A subclass constructor supplies the views. The static
 * inflate and bind overloads reach ViewDataBinding with R.layout.user_badge, use DataBindingUtil's
 * default component where none is passed, and cast the result to UserBadgeBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class UserBadgeBinding extends ViewDataBinding {
    @NonNull
    public final BadgeLabelsView badgeView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ImageView nobleIcon;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView rankText;

    /**
     * The three trailing TextViews arrive in the order tvExtra, tvNickname, tvRank. Swapping them
     * compiles and quietly wires, for example, the nickname view into rankText.
     */
    public UserBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            BadgeLabelsView badgeView, RoundedImageView ivAvatar, ImageView ivNoble,
                            TextView tvExtra, TextView tvNickname, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        // badgeView has the same name as its field, so this. is what targets the field.
        this.badgeView = badgeView;
        this.avatarImage = ivAvatar;
        this.nobleIcon = ivNoble;
        this.extraText = tvExtra;
        this.nicknameText = tvNickname;
        this.rankText = tvRank;
    }

    @NonNull
    public static UserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return UserBadgeBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserBadgeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot alone decides whether the view is added to root. A root without attaching
        // only supplies layout params.
        return UserBadgeBinding.inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBadgeBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return (UserBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_badge, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserBadgeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // The result is detached, so the caller must add the returned root to a parent before it
        // can be shown.
        return (UserBadgeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_badge, null, false,
                component);
    }

    public static UserBadgeBinding bind(@NonNull View view) {
        return UserBadgeBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBadgeBinding bindWithComponent(@NonNull View view,
                                                     @Nullable Object component) {
        // Throws ClassCastException if the library hands back a different binding class for this
        // layout.
        return (UserBadgeBinding) ViewDataBinding.bind(component, view, R.layout.user_badge);
    }
}
