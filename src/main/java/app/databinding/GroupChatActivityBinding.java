/*
 * Holds the views of R.layout.activity_group_chat as final fields. Two of them, footer and middle,
 * are typed as ChatInputBinding and RecordBinding instead of widgets. Static inflate overloads
 * create a new tree from the layout, and bind overloads wrap an existing one. Every short overload
 * routes through a deprecated one, which passes DataBindingUtil.getDefaultComponent() or the
 * caller's component to ViewDataBinding. The fields are final, so they never change once the
 * subclass constructor returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.group.GroupChatAppliesView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class GroupChatActivityBinding extends ViewDataBinding {
    @NonNull
    public final GroupChatAppliesView appliesView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeWarnButton;
    @NonNull
    public final ImageView groupSettingButton;
    @NonNull
    public final ChatInputBinding footer;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final FrameLayout warnLayout;
    @NonNull
    public final RecordBinding middle;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView warnText;

    /**
     * Parameters map by position: back to backButton, btnCloseWarn to closeWarnButton,
     * btnGroupSetting to groupSettingButton, and so on. The three ImageViews share a type, so any
     * mix-up among them compiles and silently binds the wrong buttons.
     */
    public GroupChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    GroupChatAppliesView appliesView, ImageView back, ImageView btnCloseWarn,
                                    ImageView btnGroupSetting, ChatInputBinding footer, RoundedImageView imgAvatar,
                                    FrameLayout layoutWarn, RecordBinding middle, TextView tvName, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appliesView = appliesView;
        backButton = back;
        closeWarnButton = btnCloseWarn;
        groupSettingButton = btnGroupSetting;
        this.footer = footer;
        avatarImage = imgAvatar;
        warnLayout = layoutWarn;
        this.middle = middle;
        nameText = tvName;
        warnText = tvWarn;
    }

    @NonNull
    public static GroupChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the XML layout attributes on the root element are not applied, and the
        // returned tree is detached.
        return (GroupChatActivityBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_chat, null, false, component);
    }

    @NonNull
    public static GroupChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GroupChatActivityBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_chat, root, attachToRoot, component);
    }

    public static GroupChatActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a tree inflated from
        // R.layout.activity_group_chat.
        return (GroupChatActivityBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_group_chat);
    }
}
