/*
 * Holds the chat screen's views: the avatar, the back, more, close and follow controls, the call
 * button, the name and feedback texts, and two nested bindings. A subclass passes every view into
 * the constructor in a fixed order and the fields keep them. inflate and bind both go through the
 * default binding component with the activity_chat layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.ui.one2one.CallBtnView;
import com.quadabex.magpie.views.SmAvatarView;

import com.quadabex.magpie.R;

/**
 * Views of the chat screen: header, follow bar and the included middle and footer layouts.
 */
public abstract class CallPanelBinding extends ViewDataBinding {
    @NonNull
    public final SmAvatarView avatar;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CallBtnView callButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView followButton;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final TextView feedback;

    /**
     * Nested binding of the included footer; its views are reached through it, not directly.
     */
    @NonNull
    public final ChatInputBinding footerView;

    /**
     * Nested binding of the included middle section.
     */
    @NonNull
    public final RecordBinding middleView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout viewFollow;

    /**
     * The argument order must match the calling subclass. Views of one type, ImageView btnBack and
     * btnMore or TextView followButton, feedback and nameText, would be swapped without any error
     * if reordered.
     */
    public CallPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, SmAvatarView avatar, ImageView btnBack, CallBtnView callButton, ImageButton closeButton, TextView followButton, ImageView btnMore, TextView feedback, ChatInputBinding footerView, RecordBinding middleView, TextView nameText, RelativeLayout viewFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.btnBack = btnBack;
        this.callButton = callButton;
        this.closeButton = closeButton;
        this.followButton = followButton;
        this.btnMore = btnMore;
        this.feedback = feedback;
        this.footerView = footerView;
        this.middleView = middleView;
        this.nameText = nameText;
        this.viewFollow = viewFollow;
    }

    @NonNull
    public static CallPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static CallPanelBinding bind(@NonNull View view) {
        return (CallPanelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat);
    }
}
