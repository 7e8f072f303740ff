/*
 * Wraps the item_gift_wall_rank layout in typed fields: eleven views, including a ConstraintLayout
 * Group, four gift image slots and three text views. An instance comes from inflating the layout
 * or from binding a view already inflated from it. Each short overload fills in DataBindingUtil's
 * default component and forwards to a longer one. Those longer overloads then call ViewDataBinding
 * with the layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public abstract class CustomGiftBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once.
     * Hiding this one can therefore hide several of the views below together.
     */
    @androidx.annotation.NonNull
    public final Group customGiftsGroup;

    @androidx.annotation.NonNull
    public final ImageView ivArrow;

    @androidx.annotation.NonNull
    public final RoundedImageView ivAvatar;

    /**
     * ivGift1 to ivGift4 are four separate fields. Code that fills them from a list has to handle
     * lists shorter or longer than four by itself.
     */
    @androidx.annotation.NonNull
    public final ImageView ivGift1;

    @androidx.annotation.NonNull
    public final ImageView ivGift2;

    @androidx.annotation.NonNull
    public final ImageView ivGift3;

    @androidx.annotation.NonNull
    public final ImageView ivGift4;

    @androidx.annotation.NonNull
    public final LinearLayout llCustomGift;

    @androidx.annotation.NonNull
    public final TextView tvCount;

    @androidx.annotation.NonNull
    public final TextView tvNickname;

    @androidx.annotation.NonNull
    public final TextView tvRank;

    /**
     * Assigns each view once, in parameter order, after the base constructor records the
     * component, root and local field count. Swapping two arguments of the same type, such as
     * ivGift2 and ivGift3, compiles but binds the wrong views.
     */
    public CustomGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, Group customGiftsGroup, ImageView ivArrow, RoundedImageView ivAvatar, ImageView ivGift1, ImageView ivGift2, ImageView ivGift3, ImageView ivGift4, LinearLayout llCustomGift, TextView tvCount, TextView tvNickname, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customGiftsGroup = customGiftsGroup;
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.ivGift3 = ivGift3;
        this.ivGift4 = ivGift4;
        this.llCustomGift = llCustomGift;
        this.tvCount = tvCount;
        this.tvNickname = tvNickname;
        this.tvRank = tvRank;
    }

    public static CustomGiftBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomGiftBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view tree against item_gift_wall_rank. The cast fails if that layout
        // is mapped to another binding type.
        return (CustomGiftBinding) ViewDataBinding.bind(component, view, R.layout.item_gift_wall_rank);
    }

    @androidx.annotation.NonNull
    public static CustomGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CustomGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CustomGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (CustomGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_wall_rank, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CustomGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller decides where the root goes.
        return (CustomGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_wall_rank, null, false, component);
    }
}
