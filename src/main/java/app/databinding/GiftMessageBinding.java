/*
 * Gives typed access to the ten views of the gift_message layout: two icons, two RoundedImageView
 * instances for a gift thumbnail and a user avatar, a divider, two LinearLayouts and three
 * TextViews. Static inflate methods create the layout from scratch, and bind methods attach to a
 * view tree that already exists. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call ViewDataBinding
 * with the gift_message layout id and cast the returned binding to this type. The concrete
 * subclass passes the views to the constructor once, and they are kept in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GiftMessageBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView dotIcon;

    @androidx.annotation.NonNull
    public final ImageView connectIcon;

    @androidx.annotation.NonNull
    public final RoundedImageView giftThumb;

    @androidx.annotation.NonNull
    public final RoundedImageView userAvatar;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final LinearLayout userLayout;

    @androidx.annotation.NonNull
    public final TextView createdText;

    @androidx.annotation.NonNull
    public final TextView giftNameText;

    @androidx.annotation.NonNull
    public final TextView nicknameText;

    @androidx.annotation.NonNull
    public final LinearLayout userCard;

    /**
     * Views are copied in parameter order, and several parameters share a type (two ImageView, two
     * RoundedImageView, two LinearLayout, three TextView). A reordering at the call site would
     * therefore compile but bind the wrong views, for example nicknameText holding the
     * created-time view.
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

    @androidx.annotation.NonNull
    public static GiftMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless a default was set, so a null
        // component is the normal case for the deprecated overloads.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static GiftMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GiftMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on the binding built for gift_message being a subclass of this type;
        // otherwise it throws ClassCastException.
        return (GiftMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.gift_message, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static GiftMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (GiftMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.gift_message, null, false, component);
    }

    public static GiftMessageBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftMessageBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (GiftMessageBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.gift_message);
    }
}
