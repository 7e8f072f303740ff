/*
 * Exposes the four views of the item_fc_user layout as final fields: an avatar image, a name
 * TextView, an ImageView named livingIcon and a BadgeLabelsView. Every static factory resolves a
 * binding component, hands R.layout.item_fc_user to ViewDataBinding.bind or inflateInternal, and
 * casts the result to this type. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AvatarLiveItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView livingIcon;

    @NonNull
    public final BadgeLabelsView badgeView;

    /**
     * Arguments arrive in the order badgeView, imgAvatar, imgLiving, tvName, not in field order.
     * imgLiving accepts any ImageView, so passing the avatar and living views in each other's
     * places compiles whenever both are RoundedImageViews, and each field then holds the wrong
     * view.
     */
    public AvatarLiveItemBinding(Object _bindingComponent, View root_, int localFieldCount_, BadgeLabelsView badgeView, RoundedImageView imgAvatar, ImageView imgLiving, TextView tvName) {
        super(_bindingComponent, root_, localFieldCount_);
        this.badgeView = badgeView;
        this.avatarImage = imgAvatar;
        this.livingIcon = imgLiving;
        this.nameText = tvName;
    }

    public static AvatarLiveItemBinding bind(@NonNull View root_) {
        return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarLiveItemBinding bindWithComponent(@NonNull View root_, @Nullable Object _bindingComponent) {
        // The cast holds only while R.layout.item_fc_user maps to this binding. root_ must be
        // that layout's root.
        return (AvatarLiveItemBinding) bind(_bindingComponent, root_, R.layout.item_fc_user);
    }

    @NonNull
    public static AvatarLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarLiveItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is null there is nothing to attach to, and the inflated view comes back detached
        // whatever attachToRoot says.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarLiveItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (AvatarLiveItemBinding) inflateInternal(inflater, R.layout.item_fc_user, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AvatarLiveItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The view is inflated detached, so the caller is responsible for adding the returned root
        // to a parent.
        return (AvatarLiveItemBinding) inflateInternal(inflater, R.layout.item_fc_user, null, false, _bindingComponent);
    }
}
