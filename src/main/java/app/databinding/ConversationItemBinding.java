package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

/**
 * Base binding for R.layout.conversation_item. The constructor fills every view field once, and
 * the fields never change afterwards.
 */
public abstract class ConversationItemBinding extends ViewDataBinding {
    @nullability.NonNull
    public final SmAvatarView avatarView;
    @nullability.NonNull
    public final TextView contentView;
    @nullability.NonNull
    public final ImageView disturbImage;
    @nullability.NonNull
    public final TextView nameView;
    @nullability.NonNull
    public final TextView timeView;
    @nullability.NonNull
    public final TextView stickView;
    @nullability.NonNull
    public final TextView unreadView;
    @nullability.NonNull
    public final BadgeLabelsView userBadgeView;


    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order. The five
     * TextView slots share a type, so a swap among them would compile.
     */
    public ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SmAvatarView avatar, TextView content, ImageView imgDisturb, TextView name, TextView time, TextView tvStick, TextView unread, BadgeLabelsView userBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatar;
        this.contentView = content;
        this.disturbImage = imgDisturb;
        this.nameView = name;
        this.timeView = time;
        this.stickView = tvStick;
        this.unreadView = unread;
        this.userBadgeView = userBadge;
    }

    @nullability.NonNull
    public static ConversationItemBinding inflate(@nullability.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @nullability.NonNull
    public static ConversationItemBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @nullability.NonNull
    public static ConversationItemBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root, boolean attachToRoot, @nullability.Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout params for the
        // inflated root.
        return (ConversationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_item, root, attachToRoot, component);
    }

    @Deprecated
    @nullability.NonNull
    public static ConversationItemBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable Object component) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return (ConversationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_item, null, false, component);
    }

    public static ConversationItemBinding bind(@nullability.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationItemBinding bind(@nullability.NonNull View view, @nullability.Nullable Object component) {
        // The view must be the root of an inflated conversation_item. The result is cast to this
        // type.
        return (ConversationItemBinding) ViewDataBinding.bind(component, view, R.layout.conversation_item);
    }
}
