package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the like item: two rounded avatars, two buttons, a text line, a center view
 * and the two side containers.
 */
public abstract class ItemLikeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both avatars use the rounded image view class from the makeramen library, not a platform
     * ImageView.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarLeft;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarRight;
    @NonNull
    public final android.widget.TextView btnIgnore;
    @NonNull
    public final android.widget.TextView btnSendMessage;
    /**
     * A plain View, so it exposes no text or image API; cast it before using anything more
     * specific.
     */
    @NonNull
    public final android.view.View center;
    @NonNull
    public final android.widget.TextView lblLikeText;
    /**
     * viewLeft and viewRight are RelativeLayouts, so children placed in them follow relative
     * layout rules.
     */
    @NonNull
    public final android.widget.RelativeLayout viewLeft;
    @NonNull
    public final android.widget.RelativeLayout viewRight;
    public ItemLikeBinding(Object bindingComponent, View root, int localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatarLeft
        , com.makeramen.roundedimageview.RoundedImageView avatarRight
        , android.widget.TextView btnIgnore
        , android.widget.TextView btnSendMessage
        , android.view.View center
        , android.widget.TextView lblLikeText
        , android.widget.RelativeLayout viewLeft
        , android.widget.RelativeLayout viewRight
    ) {
        // The super constructor runs first, and localFieldCount is forwarded without change.
        super(bindingComponent, root, localFieldCount);
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.btnIgnore = btnIgnore;
        this.btnSendMessage = btnSendMessage;
        this.center = center;
        this.lblLikeText = lblLikeText;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    public static app.databinding.ItemLikeBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil for a view built from the like item
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DEPRECATED: Use {@link #bind(View)} instead.
     *
     * @param view The view that the layout was built from.
     * @param component The binding component.
     * @return An instance of the generated layout class.
     */
    @Deprecated
    public static app.databinding.ItemLikeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast fails with ClassCastException if the binding found for this layout id is of
        // another class.
        return (app.databinding.ItemLikeBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_pair_success);
    }

    @NonNull
    public static app.databinding.ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; inside a list adapter, the three-argument form keeps
        // the parent's layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a real root gives correct layout params without adding the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DEPRECATED: Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that this binding's view will be added to.
     * @param attachToRoot Whether this inflation should add the view hierarchy to root.
     * @param component The binding component.
     * @return The new instance of the generated layout class.
     */
    @Deprecated
    @NonNull
    public static app.databinding.ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path of this class ends here or in the method below, using the like item
        // layout id.
        return (app.databinding.ItemLikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_pair_success, root, attachToRoot, component);
    }

    /**
     * DEPRECATED: Use {@link #inflate(LayoutInflater)} instead.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The binding component.
     * @return The new instance of the generated layout class.
     */
    @Deprecated
    @NonNull
    public static app.databinding.ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return (app.databinding.ItemLikeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_pair_success, null, false, component);
    }

}
