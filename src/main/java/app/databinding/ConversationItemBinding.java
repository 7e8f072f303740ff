/*
 * Declares typed fields for the eight views of the conversation_item layout: an SmAvatarView, a
 * BadgeLabelsView, an ImageView and five TextViews. It offers static inflate and bind factories
 * for that layout. Inflation runs through ViewDataBinding.inflateInternal and binding an existing
 * view through ViewDataBinding.bind, both keyed by R.layout.conversation_item. The overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). Because the class
 * is abstract, each factory returns the concrete binding that the library registers for this
 * layout, cast to this type.
 */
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

public abstract class ConversationItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final SmAvatarView avatarView;
    @androidx.annotation.NonNull
    public final TextView contentView;
    @androidx.annotation.NonNull
    public final ImageView disturbImage;
    @androidx.annotation.NonNull
    public final TextView nameView;
    @androidx.annotation.NonNull
    public final TextView timeView;
    @androidx.annotation.NonNull
    public final TextView stickView;
    @androidx.annotation.NonNull
    public final TextView unreadView;
    @androidx.annotation.NonNull
    public final BadgeLabelsView userBadgeView;


    /**
     * Parameter names differ from the fields (avatar goes to avatarView, imgDisturb to
     * disturbImage, tvStick to stickView, userBadge to userBadgeView), so callers must pass views
     * in exactly this positional order, which is not the order the fields are declared in.
     */
    public ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SmAvatarView avatar, TextView content, ImageView imgDisturb, TextView name, TextView time, TextView tvStick, TextView unread, BadgeLabelsView userBadge) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding may
        // listen to.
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

    @androidx.annotation.NonNull
    public static ConversationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent the inflated root is left detached; use the three-argument overload to
        // inflate with a parent so its layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ConversationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ConversationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot true adds the root to root during inflation; the returned binding's root
        // view is still the layout's own root.
        return (ConversationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ConversationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ConversationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_item, null, false, component);
    }

    public static ConversationItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Fails with ClassCastException if the binding registered for conversation_item is not a
        // subclass of this type.
        return (ConversationItemBinding) ViewDataBinding.bind(component, view, R.layout.conversation_item);
    }
}
