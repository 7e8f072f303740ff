/*
 * Gives typed access to the views of the item_fc_bound_gift_bag layout, among them a
 * BadgeLabelsView, a GiftRowView and a RoundedImageView. Static factories inflate that layout or
 * bind to a view already inflated from it. Overloads lacking a component fetch DataBindingUtil's
 * default one and delegate, so inflation always reaches ViewDataBinding.inflateInternal and
 * binding reaches ViewDataBinding.bind, both with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.club.GiftRowView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class LivingUserBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final BadgeLabelsView badgeView;
    /**
     * Typed as GiftRowView rather than View, so callers can use that class's own methods without
     * casting.
     */
    @NonNull
    public final GiftRowView giftRow;
    @NonNull
    public final RoundedImageView imgAvatar;
    @NonNull
    public final ImageView imgLiving;
    @NonNull
    public final TextView tvName;

    public LivingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
          BadgeLabelsView badgeView, GiftRowView giftRow, RoundedImageView imgAvatar,
          ImageView imgLiving, TextView tvName) {
        // The local field count sizes ViewDataBinding's slots for observed fields. The five views
        // follow and are kept exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.giftRow = giftRow;
        this.imgAvatar = imgAvatar;
        this.imgLiving = imgLiving;
        this.tvName = tvName;
    }

    @NonNull
    public static LivingUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivingUserBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivingUserBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        // The library's result is cast to this abstract type, so callers see only these fields,
        // whichever concrete binding object it builds for the layout.
        return (LivingUserBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_fc_bound_gift_bag, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LivingUserBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (LivingUserBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_fc_bound_gift_bag, null, false, component);
    }

    public static LivingUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an item_fc_bound_gift_bag layout, because the library looks up
     * the bound views by that layout id.
     */
    @Deprecated
    public static LivingUserBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (LivingUserBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_fc_bound_gift_bag);
    }
}
