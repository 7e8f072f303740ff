/*
 * Exposes the views of R.layout.item_family_img_msg, namely a BadgeLabelsView, two
 * RoundedImageView images, a ConstraintLayout and two text views, so a holder can reach them
 * without findViewById. The static inflate methods all arrive at ViewDataBinding.inflateInternal
 * with that layout id, and bind resolves an already inflated view through the base class using the
 * same id. No variables or binding expressions are declared, so every view update is done by the
 * code that holds the instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;

public abstract class MessageItemBinding2
        extends androidx.databinding.ViewDataBinding {

    /**
     * avatarImage and picImage share the type RoundedImageView, and nicknameText and timeText
     * share TextView, so swapping their arguments gives no compile error but exchanges the fields.
     */
    public MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BadgeLabelsView badgeLabels
        , RoundedImageView avatarImage
        , RoundedImageView picImage
        , ConstraintLayout textLayout
        , TextView nicknameText
        , TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeLabels = badgeLabels;
        this.avatarImage = avatarImage;
        this.picImage = picImage;
        this.textLayout = textLayout;
        this.nicknameText = nicknameText;
        this.timeText = timeText;
    }

    public final @NonNull BadgeLabelsView badgeLabels;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final RoundedImageView picImage;
    @NonNull
    public final ConstraintLayout textLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView timeText;

    /**
     * Forwards with the default component; passing attachToRoot true adds the inflated root to
     * root at once.
     */
    public static @NonNull MessageItemBinding2 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
        public static @NonNull MessageItemBinding2 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return (MessageItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_family_img_msg, root, attachToRoot, component);
        }

        @Deprecated
        public static @NonNull MessageItemBinding2 inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // With a null parent, layout params declared on the root element are not applied,
            // because there is no parent to generate them.
            return (MessageItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_family_img_msg, null, false, component);
        }

        public static @NonNull MessageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        /**
         * Use on a view inflated from item_family_img_msg, because the base lookup is keyed by
         * that layout id.
         */
        public static MessageItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
        public static MessageItemBinding2 bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
            return (MessageItemBinding2)bind(component, view, R.layout.item_family_img_msg);
        }

}
