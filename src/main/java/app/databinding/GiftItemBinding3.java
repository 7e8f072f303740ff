/*
 * Exposes the views of a gift item layout as typed fields: a frame image, a thumbnail, a linear
 * container, and text views for a gift name and a nickname. The class is abstract. A concrete
 * binding reached through ViewDataBinding.bind or inflateInternal does the view lookup, and every
 * static factory here ends in one of those two calls with the item_custom_gift_hall layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GiftItemBinding3 extends ViewDataBinding {

    @NonNull
    public final ImageView giftFrame;

    @NonNull
    public final ImageView ivGiftThumb;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvNickname;

    /**
     * The fields are final, so these view references are fixed for the life of the binding. The
     * count argument goes straight to the superclass.
     */
    public GiftItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView giftFrame,
            ImageView ivGiftThumb, LinearLayout llGift, TextView tvGiftName, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);

        this.giftFrame = giftFrame;
        this.ivGiftThumb = ivGiftThumb;
        this.llGift = llGift;
        this.tvGiftName = tvGiftName;
        this.tvNickname = tvNickname;
    }

    /**
     * Uses the default component from DataBindingUtil and delegates to the deprecated overload.
     */
    public static GiftItemBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, which holds only when the view came from
     * item_custom_gift_hall.
     */
    @Deprecated
    public static GiftItemBinding3 bind(@NonNull View view, @Nullable Object component) {
        return (GiftItemBinding3) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.item_custom_gift_hall);
    }

    /**
     * Creates a detached item view, which suits callers that attach it themselves later.
     */
    @NonNull
    public static GiftItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All the inflate overloads end here or in the two-argument one. root and attachToRoot follow
     * LayoutInflater's usual meaning.
     */
    @Deprecated
    @NonNull
    public static GiftItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (GiftItemBinding3) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_custom_gift_hall, root, attachToRoot,
                component);
    }

    /**
     * Same as the four-argument form with a null parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static GiftItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GiftItemBinding3) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.item_custom_gift_hall, null, false, component);
    }
}
