package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the ten views of the gift_message layout. Every field is final and is assigned once, in
 * the constructor.
 */
public abstract class GiftMessageBinding extends androidx.databinding.ViewDataBinding {

    @v.O_2
    public final ImageView dotIcon;

    @v.O_2
    public final ImageView connectIcon;

    @v.O_2
    public final RoundedImageView giftThumb;

    @v.O_2
    public final RoundedImageView userAvatar;

    @v.O_2
    public final View divider;

    @v.O_2
    public final LinearLayout userLayout;

    @v.O_2
    public final TextView createdText;

    @v.O_2
    public final TextView giftNameText;

    @v.O_2
    public final TextView nicknameText;

    @v.O_2
    public final LinearLayout userCard;

    /**
     * The pairs of ImageViews, RoundedImageViews and LinearLayouts, and the three TextViews, share
     * types. Swapped arguments therefore compile silently, so keep the order in line with the
     * fields.
     */
    public GiftMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dotIcon, ImageView connectIcon, RoundedImageView giftThumb,
        RoundedImageView userAvatar, View divider, LinearLayout userLayout, TextView createdText,
        TextView giftNameText, TextView nicknameText, LinearLayout userCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotIcon = dotIcon;
        this.connectIcon = connectIcon;
        this.giftThumb = giftThumb;
        this.userAvatar = userAvatar;
        this.divider = divider;
        this.userLayout = userLayout;
        this.createdText = createdText;
        this.giftNameText = giftNameText;
        this.nicknameText = nicknameText;
        this.userCard = userCard;
    }

    @v.O_2
    public static GiftMessageBinding inflate(@v.O_2 LayoutInflater inflater, @v.Q_2 ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static GiftMessageBinding inflate(@v.O_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    @Deprecated
    public static GiftMessageBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 ViewGroup root, boolean attachToRoot,
        @v.Q_2 Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only provides layout params.
        return (GiftMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.gift_message, root, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static GiftMessageBinding inflate(@v.O_2 LayoutInflater inflater,
        @v.Q_2 Object component) {
        // With no parent, the root has no layout params until it is added to one.
        return (GiftMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.gift_message, null, false, component);
    }

    public static GiftMessageBinding bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftMessageBinding bind(@v.O_2 View view,
        @v.Q_2 Object component) {
        // The result is cast to this type, so the view must come from the gift_message layout.
        return (GiftMessageBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.gift_message);
    }
}
