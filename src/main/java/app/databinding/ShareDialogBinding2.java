package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Abstract holder for the share_dialog_2 layout. Its eight view references are final.
 */
public abstract class ShareDialogBinding2 extends androidx.databinding.C_2 {

    /**
     * Four of the five buttons are TextView. Only closeButton is an ImageView.
     */
    @v.O_2
    public final TextView circleButton;

    @v.O_2
    public final ImageView closeButton;

    @v.O_2
    public final TextView copyLinkButton;

    @v.O_2
    public final TextView qrCodeButton;

    @v.O_2
    public final TextView wechatButton;

    @v.O_2
    public final ConstraintLayout dialogLayout;

    @v.O_2
    public final TextView contentText;

    @v.O_2
    public final TextView titleText;

    /**
     * The TextView arguments are spread through the list, and swapping any two still compiles.
     * Follow this order exactly.
     */
    public ShareDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCircle, ImageView btnClose, TextView btnCopyLink, TextView btnQrCode, TextView btnWechat, ConstraintLayout dialog, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleButton = btnCircle;
        this.closeButton = btnClose;
        this.copyLinkButton = btnCopyLink;
        this.qrCodeButton = btnQrCode;
        this.wechatButton = btnWechat;
        // The dialog parameter is stored as dialogLayout. It is the only ConstraintLayout.
        this.dialogLayout = dialog;
        this.contentText = tvContent;
        this.titleText = tvTitle;
    }

    @v.O_2
    public static ShareDialogBinding2 inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static ShareDialogBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from m_2.i(). It depends on the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static ShareDialogBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // Cast to ShareDialogBinding2. It throws ClassCastException on a mismatched binding.
        return (ShareDialogBinding2) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.share_dialog_2, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static ShareDialogBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // Gives a null parent and false, so the caller attaches the root.
        return (ShareDialogBinding2) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.share_dialog_2, null, false, component);
    }

    public static ShareDialogBinding2 bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static ShareDialogBinding2 bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The cast fails if the view was not bound with share_dialog_2.
        return (ShareDialogBinding2) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.share_dialog_2);
    }
}
