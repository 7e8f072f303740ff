/*
 * Gives typed access to the twelve views of the view_create_packet_coin layout, among them a
 * LinearLayout container and several image and text views. Static factories inflate that layout or
 * bind to a view already inflated from it. The overloads without a component fetch
 * DataBindingUtil's default one and delegate, so inflation always ends in
 * ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind, both with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadabex.magpie.R;

public abstract class GiftSendBinding3 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout badgeContainer;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivGiftThumb;
    @NonNull
    public final ImageView ivUserAvatar;
    /**
     * Filled from the constructor parameter named line; the parameter and the field have different
     * names but hold the same ImageView.
     */
    @NonNull
    public final ImageView divider;
    @NonNull
    public final TextView tvActiveUser;
    @NonNull
    public final TextView tvCoinCount;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments must follow the declared order, because many neighbours share a type. Passing
     * ImageViews or TextViews in the wrong order still compiles and silently swaps which view each
     * field holds.
     */
    public GiftSendBinding3(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout badgeContainer, TextView btnSend, ImageView ivBack, ImageView ivGiftThumb,
          ImageView ivUserAvatar, ImageView line, TextView tvActiveUser, TextView tvCoinCount,
          TextView tvGiftName, TextView tvInfo, TextView tvNickname, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeContainer = badgeContainer;
        this.btnSend = btnSend;
        this.ivBack = ivBack;
        this.ivGiftThumb = ivGiftThumb;
        this.ivUserAvatar = ivUserAvatar;
        this.divider = line;
        this.tvActiveUser = tvActiveUser;
        this.tvCoinCount = tvCoinCount;
        this.tvGiftName = tvGiftName;
        this.tvInfo = tvInfo;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GiftSendBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftSendBinding3 inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root that parent's layout params but
        // leaves it unattached; with true it is added to the parent at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftSendBinding3 inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (GiftSendBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_create_packet_coin, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GiftSendBinding3 inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (GiftSendBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_create_packet_coin, null, false, component);
    }

    /**
     * The view must be the root of a view_create_packet_coin layout, because the library resolves
     * the bound views by that layout id.
     */
    public static GiftSendBinding3 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftSendBinding3 bind(@NonNull View view,
          @Nullable Object component) {
        return (GiftSendBinding3) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_create_packet_coin);
    }
}
