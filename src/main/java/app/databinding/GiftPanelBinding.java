/*
 * Gives typed access to the views of the gift_panel layout. Besides platform widgets, these
 * include a ComposeView and two app views from the stream gifts package, GiftComboView and
 * TabsGiftsHolder. The inflate overloads build a new view tree, and bind wraps one already built;
 * each path ends in ViewDataBinding, and the result is cast to this type. The constructor fills
 * every field once, and no method here changes them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.stream.gifts.GiftComboView;
import com.quadabex.magpie.ui.stream.gifts.TabsGiftsHolder;

public abstract class GiftPanelBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView boundGiftsButton;

    @NonNull
    public final TextView rankButton;

    @NonNull
    public final ImageView ruleButton;

    @NonNull
    public final TextView userInfoButton;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final GiftComboView comboView;

    @NonNull
    public final FrameLayout giftLayout;

    /**
     * This field is typed as a TextView, which is not a ViewGroup, so no child views can be added
     * through it despite its name.
     */
    @NonNull
    public final TextView chooseUserLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout toUserLayout;

    @NonNull
    public final FrameLayout loadingLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout rechargeLayout;

    /**
     * A ComposeView draws Jetpack Compose content only after setContent is called on it. Until
     * then it shows nothing.
     */
    @NonNull
    public final ComposeView suitView;

    /**
     * Typed as the app's own TabsGiftsHolder, so that class's methods can be called on it without
     * a cast.
     */
    @NonNull
    public final TabsGiftsHolder tabsHolder;

    /**
     * Sixteen views follow the three ViewDataBinding arguments, in the same order as the fields. A
     * subclass that reorders arguments of the same type still compiles, but the fields end up
     * wired to the wrong views.
     */
    public GiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView avatarImage, TextView boundGiftsButton, TextView rankButton,
        ImageView ruleButton, TextView userInfoButton, TextView coinText, GiftComboView comboView,
        FrameLayout giftLayout, TextView chooseUserLayout, LinearLayout headerLayout,
        LinearLayout toUserLayout, FrameLayout loadingLayout, TextView nameText,
        LinearLayout rechargeLayout, ComposeView suitView, TabsGiftsHolder tabsHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.boundGiftsButton = boundGiftsButton;
        this.rankButton = rankButton;
        this.ruleButton = ruleButton;
        this.userInfoButton = userInfoButton;
        this.coinText = coinText;
        this.comboView = comboView;
        this.giftLayout = giftLayout;
        this.chooseUserLayout = chooseUserLayout;
        this.headerLayout = headerLayout;
        this.toUserLayout = toUserLayout;
        this.loadingLayout = loadingLayout;
        this.nameText = nameText;
        this.rechargeLayout = rechargeLayout;
        this.suitView = suitView;
        this.tabsHolder = tabsHolder;
    }

    @NonNull
    public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(). With attachToRoot true, root
        // becomes the parent of the returned view; with false, root is used only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (GiftPanelBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.gift_panel, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Builds the panel with no parent, so it must be added to a container before it can be
        // shown.
        return (GiftPanelBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.gift_panel, null, false, bindingComponent);
    }

    public static GiftPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftPanelBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding for R.layout.gift_panel being a GiftPanelBinding.
        return (GiftPanelBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.gift_panel);
    }
}
