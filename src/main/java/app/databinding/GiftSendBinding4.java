/*
 * Exposes seven views of R.layout.dlg_gift_detail as final fields: a LinearLayout container, two
 * ImageViews and four TextViews, one of them named as the send button. Inflation and binding go
 * through ViewDataBinding with that layout id. The subclass the mapper creates for the layout
 * supplies the views in constructor order, and this class adds no binding logic of its own.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public abstract class GiftSendBinding4 extends ViewDataBinding {

    // region Static Method
    @NonNull
    public static GiftSendBinding4 inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component and no parent, so the result is detached and has no parent
        // layout params.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftSendBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftSendBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_gift_detail, viewGroup, attachToParent, object);
    }

    @NonNull
    @Deprecated
    public static GiftSendBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.dlg_gift_detail, null, false, object);
    }

    public static GiftSendBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftSendBinding4 bind(@NonNull View view, @Nullable Object object) {
        // The cast is to this abstract type; the runtime object is whichever subclass the mapper
        // registers for R.layout.dlg_gift_detail.
        return (GiftSendBinding4) ViewDataBinding.bind(object, view, R.layout.dlg_gift_detail);
    }
    // endregion

    // region Constructor
    public GiftSendBinding4(Object bindingComponent, View root, int localFieldCount, LinearLayout badgeContainer, TextView sendButton, ImageView backImage, ImageView giftThumb, TextView coinCountText, TextView giftNameText, TextView titleText) {
        // Views are stored exactly as passed; localFieldCount only reaches ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.badgeContainer = badgeContainer;
        this.sendButton = sendButton;
        this.backImage = backImage;
        this.giftThumb = giftThumb;
        this.coinCountText = coinCountText;
        this.giftNameText = giftNameText;
        this.titleText = titleText;
    }
    // endregion

    // region Field
    @NonNull
    public final LinearLayout badgeContainer;
    /**
     * Typed as TextView although named as a button; callers set its click listener and text
     * through TextView methods.
     */
    @NonNull
    public final TextView sendButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView giftThumb;
    /**
     * coinCountText shows whatever text the caller sets; this class formats no numbers.
     */
    @NonNull
    public final TextView coinCountText;
    @NonNull
    public final TextView giftNameText;
    @NonNull
    public final TextView titleText;
    // endregion
}
