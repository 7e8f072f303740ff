/*
 * Abstract binding for item_pairing, holding a RoundedImageView avatar, two images for guard level
 * and loop, and text views for coins, expiry, guard level and nickname. Every static factory
 * resolves to ViewDataBinding with that layout id, either binding an existing root or inflating a
 * new one, and casts the outcome. Calls without a component use DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UserInfoBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final ImageView guardLevel;
    @NonNull
    public final ImageView guardLoop;
    @NonNull
    public final TextView coins;
    @NonNull
    public final TextView expired;
    /**
     * Text counterpart of guardLevel; the image and the text for the guard level are separate
     * views.
     */
    @NonNull
    public final TextView guardLevelText;
    @NonNull
    public final TextView nickname;

    /**
     * Two ImageView and four TextView parameters sit in runs of one type, so only their order ties
     * views to fields: ivGuardLevel goes to guardLevel, ivGuardLoop to guardLoop and tvGuardLevel
     * to guardLevelText.
     */
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, ImageView ivGuardLevel, ImageView ivGuardLoop, TextView tvCoins, TextView tvExpired, TextView tvGuardLevel, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = ivAvatar;
        this.guardLevel = ivGuardLevel;
        this.guardLoop = ivGuardLoop;
        this.coins = tvCoins;
        this.expired = tvExpired;
        this.guardLevelText = tvGuardLevel;
        this.nickname = tvNickname;
    }

    public static UserInfoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds without inflating; root must come from item_pairing for the cast to succeed.
        return (UserInfoBinding) ViewDataBinding.bind(component, root, R.layout.item_pairing);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pairing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the root where it is shown.
        return (UserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pairing, null, false, component);
    }
}
