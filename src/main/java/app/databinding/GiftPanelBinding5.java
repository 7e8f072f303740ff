/*
 * Exposes the views of R.layout.activity_send_gift as final fields, among them a TabsGiftsHolder
 * and a title bar typed as TitleBarBinding3. An instance comes about in one of two ways: the
 * inflate overloads build a fresh tree from that layout, and the bind overloads wrap a tree that
 * already exists. In both, the short overload supplies DataBindingUtil.getDefaultComponent() and
 * the deprecated overload hands the component to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.stream.gifts.TabsGiftsHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GiftPanelBinding5 extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final EditText message;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView sendGift;
    @NonNull
    public final TabsGiftsHolder giftsHolder;
    /**
     * Typed as TitleBarBinding3 rather than an android widget, unlike the view fields above it.
     */
    @NonNull
    public final TitleBarBinding3 titleBar;

    /**
     * Arguments map onto the fields by position, so holder lands in giftsHolder. name and sendGift
     * are both TextViews, so passing them in the wrong order still compiles but swaps the two
     * fields.
     */
    public GiftPanelBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                             RoundedImageView avatar, EditText message, TextView name, TextView sendGift,
                             TabsGiftsHolder holder, TitleBarBinding3 titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.message = message;
        this.name = name;
        this.sendGift = sendGift;
        giftsHolder = holder;
        this.titleBar = titleBar;
    }

    @NonNull
    public static GiftPanelBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftPanelBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GiftPanelBinding5) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_send_gift, null, false, component);
    }

    @NonNull
    public static GiftPanelBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GiftPanelBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only lends its
        // layout params and the tree is returned unattached.
        return (GiftPanelBinding5) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_send_gift, root, attachToRoot, component);
    }

    public static GiftPanelBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftPanelBinding5 bind(@NonNull View view, @Nullable Object component) {
        return (GiftPanelBinding5) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_send_gift);
    }
}
