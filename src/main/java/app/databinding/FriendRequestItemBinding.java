/*
 * Abstract data-binding holder for the item_group_notification layout. It exposes seven views: a
 * BadgeLabelsView, two action text views, a rounded avatar image, and text views for a name, a
 * request message and a time. The shorter bind and inflate overloads look up DataBindingUtil's
 * default component and delegate to the deprecated overloads that take a component. Those
 * overloads call ViewDataBinding with this layout's resource id and cast the binding they get back
 * to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

public abstract class FriendRequestItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final BadgeLabelsView badgeView;

    @androidx.annotation.NonNull
    public final TextView btn1;

    @androidx.annotation.NonNull
    public final TextView btn2;

    @androidx.annotation.NonNull
    public final RoundedImageView imgAvatar;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvRequestMessage;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    /**
     * Only assigns the fields, in the order given; localFieldCount goes to ViewDataBinding, which
     * uses it to size its tracking of observed fields.
     */
    public FriendRequestItemBinding(Object bindingComponent, View root, int localFieldCount, BadgeLabelsView badgeView, TextView btn1, TextView btn2, RoundedImageView imgAvatar, TextView tvName, TextView tvRequestMessage, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.badgeView = badgeView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.imgAvatar = imgAvatar;
        this.tvName = tvName;
        this.tvRequestMessage = tvRequestMessage;
        this.tvTime = tvTime;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FriendRequestItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FriendRequestItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FriendRequestItemBinding) ViewDataBinding.bind(component, view, R.layout.item_group_notification);
    }

    /**
     * Inflates detached, with no parent, through the two-argument overload below it.
     */
    @androidx.annotation.NonNull
    public static FriendRequestItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If viewGroup is null, no parent is used and attachToRoot has nothing to attach to.
     */
    @androidx.annotation.NonNull
    public static FriendRequestItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FriendRequestItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The two deprecated inflate overloads share the layout id and differ only in the parent
        // and attach arguments.
        return (FriendRequestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_group_notification, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FriendRequestItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (FriendRequestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_group_notification, null, false, component);
    }
}
