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
import com.quadabex.magpie.AppResources;

/**
 * customGiftsGroup is a ConstraintLayout Group. Its visibility is applied to every view it
 * references, so changing one member's visibility directly can be overridden by the group.
 */
public abstract class CustomGiftBinding extends ViewDataBinding {

    @v.O_2
    public final Group customGiftsGroup;

    @v.O_2
    public final ImageView ivArrow;

    @v.O_2
    public final RoundedImageView ivAvatar;

    @v.O_2
    public final ImageView ivGift1;

    @v.O_2
    public final ImageView ivGift2;

    @v.O_2
    public final ImageView ivGift3;

    @v.O_2
    public final ImageView ivGift4;

    @v.O_2
    public final LinearLayout llCustomGift;

    @v.O_2
    public final TextView tvCount;

    @v.O_2
    public final TextView tvNickname;

    @v.O_2
    public final TextView tvRank;

    /**
     * Eleven views arrive in field order. ivGift1 to ivGift4 share one type, and so do the three
     * TextViews, so a swapped argument compiles without error.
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

    public static CustomGiftBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomGiftBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // Fails unless the view is the root of the custom_gift layout.
        return (CustomGiftBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.custom_gift);
    }

    @v.O_2
    public static CustomGiftBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static CustomGiftBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent) {
        // The default component is looked up per call rather than cached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static CustomGiftBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup parent, boolean attachToParent, @v.Q_2 Object component) {
        return (CustomGiftBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.custom_gift, parent, attachToParent, component);
    }

    @Deprecated
    @v.O_2
    public static CustomGiftBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 Object component) {
        // Inflates with no parent and no attach. The caller owns adding the root to a view tree.
        return (CustomGiftBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.custom_gift, null, false, component);
    }
}
