/*
 * Exposes the eight views of the dlg_invite_share layout and offers static factories to inflate or
 * bind it. These are five share buttons, a ConstraintLayout and two TextViews. A concrete subclass
 * passes the views to the constructor, which stores them in final fields. The factories without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ShareDialogBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Four of the five button fields are TextViews and only closeButton is an ImageView, so code
     * treating the buttons uniformly must use a common type such as View.
     */
    @androidx.annotation.NonNull
    public final TextView circleButton;

    @androidx.annotation.NonNull
    public final ImageView closeButton;

    @androidx.annotation.NonNull
    public final TextView copyLinkButton;

    @androidx.annotation.NonNull
    public final TextView qrCodeButton;

    @androidx.annotation.NonNull
    public final TextView wechatButton;

    /**
     * Filled from the parameter named dialog. It is the ConstraintLayout, not a Dialog object.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout dialogLayout;

    @androidx.annotation.NonNull
    public final TextView contentText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Four of the TextView button parameters sit close together, around the one ImageView.
     * Swapping any two TextViews at the call site compiles and routes a click to the wrong share
     * target.
     */
    public ShareDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCircle, ImageView btnClose, TextView btnCopyLink, TextView btnQrCode, TextView btnWechat, ConstraintLayout dialog, TextView tvContent, TextView tvTitle) {
        // Must come before the field assignments, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleButton = btnCircle;
        this.closeButton = btnClose;
        this.copyLinkButton = btnCopyLink;
        this.qrCodeButton = btnQrCode;
        this.wechatButton = btnWechat;
        this.dialogLayout = dialog;
        this.contentText = tvContent;
        this.titleText = tvTitle;
    }

    /**
     * The two-argument overload it calls inflates with a null parent and attachToRoot false, so
     * the root is detached.
     */
    @androidx.annotation.NonNull
    public static ShareDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShareDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent(). It depends on the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ShareDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null parent supplies layout parameters, and attachToRoot true also adds the root
        // to it. A binding class that does not match for dlg_invite_share fails the cast with
        // ClassCastException.
        return (ShareDialogBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.dlg_invite_share, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ShareDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (ShareDialogBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.dlg_invite_share, null, false, component);
    }

    /**
     * Wraps existing views instead of inflating, using the default component.
     */
    public static ShareDialogBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDialogBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Shares its layout id with both inflate paths, so all three must stay in step.
        return (ShareDialogBinding2) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_invite_share);
    }
}
