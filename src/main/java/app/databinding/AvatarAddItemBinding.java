/*
 * Gives typed access to the three views of the item_user_avatar layout: a delete ImageView, a
 * RoundedImageView and a LinearLayout. Each static factory ends in one of two ViewDataBinding
 * helpers, bind or inflateInternal, always with R.layout.item_user_avatar. The overloads without a
 * component first fetch DataBindingUtil.getDefaultComponent(). The class is abstract and declares
 * no variables, so the factories return an instance of a concrete subclass that the data binding
 * library creates for this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AvatarAddItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView delButton;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final LinearLayout addLayout;

    /**
     * Parameter names differ from the fields they fill: btnDelete goes to delButton, imgAvatar to
     * avatarImage and layoutAdd to addLayout.
     */
    public AvatarAddItemBinding(Object _bindingComponent, View root_, int localFieldCount_, ImageView btnDelete, RoundedImageView imgAvatar, LinearLayout layoutAdd) {
        super(_bindingComponent, root_, localFieldCount_);
        delButton = btnDelete;
        avatarImage = imgAvatar;
        addLayout = layoutAdd;
    }

    /**
     * Nothing is inflated here, so root_ must already hold the item_user_avatar tree.
     */
    public static AvatarAddItemBinding bind(@NonNull View root_) {
        return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarAddItemBinding bindWithComponent(@NonNull View root_, @Nullable Object _bindingComponent) {
        // The cast holds only while R.layout.item_user_avatar maps to this binding. root_ must be
        // that layout's root.
        return (AvatarAddItemBinding) bind(_bindingComponent, root_, R.layout.item_user_avatar);
    }

    @NonNull
    public static AvatarAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarAddItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarAddItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (AvatarAddItemBinding) inflateInternal(inflater, R.layout.item_user_avatar, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AvatarAddItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (AvatarAddItemBinding) inflateInternal(inflater, R.layout.item_user_avatar, null, false, _bindingComponent);
    }
}
