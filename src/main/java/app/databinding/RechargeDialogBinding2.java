/*
 * Declares the seven typed views of layout dialog_first_pay and the factories that produce a
 * binding for it. Instances are generated subclasses: the constructor just stores the views handed
 * to it, and the static methods reach ViewDataBinding.bind or inflateInternal with the
 * dialog_first_pay id, supplying DataBindingUtil's default component when the caller gives none.
 * Each view field is final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for layout R.layout.dialog_first_pay: two ImageViews, a RoundedImageView, a FrameLayout and
 * three TextViews.
 */
public abstract class RechargeDialogBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView btnClose;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnRecharge;
    @androidx.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgAvatar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imgTitle;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutItems;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRule;
    /**
     * Parameters of the same type, such as btnClose and imgTitle, are told apart only by position,
     * so subclasses must keep this order.
     */
    public RechargeDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.TextView btnRecharge
        , com.makeramen.roundedimageview.RoundedImageView imgAvatar
        , android.widget.ImageView imgTitle
        , android.widget.FrameLayout layoutItems
        , android.widget.TextView tvName
        , android.widget.TextView tvRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRecharge = btnRecharge;
        this.imgAvatar = imgAvatar;
        this.imgTitle = imgTitle;
        this.layoutItems = layoutItems;
        this.tvName = tvName;
        this.tvRule = tvRule;
    }

    public static RechargeDialogBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeDialogBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view belongs to dialog_first_pay, since the layout id, not the view,
        // picks the binding class.
        return (RechargeDialogBinding2)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_first_pay);
    }

    @androidx.annotation.NonNull
    public static RechargeDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RechargeDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and leaves inflation to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RechargeDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (RechargeDialogBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_first_pay, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RechargeDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned binding's root is not
        // attached to any view group.
        return (RechargeDialogBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_first_pay, null, false, component);
    }

}
