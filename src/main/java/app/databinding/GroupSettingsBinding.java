/*
 * Holds typed references to the fifteen views of the activity_group_setting layout, plus static
 * factories that produce the concrete binding for it. The bind overloads wrap a view already
 * inflated from that layout, and the inflate overloads inflate it first. Each form without a
 * component argument fills in DataBindingUtil's default component and forwards the call. Only the
 * forms that take a component call ViewDataBinding's bind or inflateInternal, whose result is cast
 * to this type. Callers read the public final fields directly to configure the screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.group.GroupMembersView;

public abstract class GroupSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView contentView;
    @NonNull
    public final RoundedImageView imgAvatar;
    @NonNull
    public final LinearLayout llMembersManagement;
    @NonNull
    public final LinearLayout llReport;
    @NonNull
    public final GroupMembersView membersView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SwitchCompat switchPublic;
    @NonNull
    public final SwitchCompat switchShowInHomePage;
    @NonNull
    public final SwitchCompat switchStick;
    @NonNull
    public final TextView tvBio;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNotification;
    @NonNull
    public final TextView txtPublic;
    @NonNull
    public final LinearLayout viewPublic;

    /**
     * The concrete binding passes the views in this exact order, and each one is stored unchanged.
     * Several parameters share a type: three SwitchCompat, three LinearLayout and five TextView.
     * Swapping, say, switchPublic and switchStick would still compile but would attach listeners
     * meant for one switch to the other, so the order must match the subclass call.
     */
    public GroupSettingsBinding(Object bindingComponent, View root, int localFieldCount, ScrollView contentView, RoundedImageView imgAvatar, LinearLayout llMembersManagement, LinearLayout llReport, GroupMembersView membersView, ProgressBar progress, SwitchCompat switchPublic, SwitchCompat switchShowInHomePage, SwitchCompat switchStick, TextView tvBio, TextView tvName, TextView tvNickname, TextView tvNotification, TextView txtPublic, LinearLayout viewPublic) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;
        this.imgAvatar = imgAvatar;
        this.llMembersManagement = llMembersManagement;
        this.llReport = llReport;
        this.membersView = membersView;
        this.progress = progress;
        this.switchPublic = switchPublic;
        this.switchShowInHomePage = switchShowInHomePage;
        this.switchStick = switchStick;
        this.tvBio = tvBio;
        this.tvName = tvName;
        this.tvNickname = tvNickname;
        this.tvNotification = tvNotification;
        this.txtPublic = txtPublic;
        this.viewPublic = viewPublic;
    }

    /**
     * For a view that is already the inflated root of activity_group_setting; it uses the default
     * binding component.
     */
    public static GroupSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which generated binding to build for this view. The cast
        // holds only because that binding extends this class.
        return (GroupSettingsBinding) bind(bindingComponent, view, com.quadabex.magpie.R.layout.activity_group_setting);
    }

    @NonNull
    public static GroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller supply a parent. With attachToRoot false the parent only supplies layout
        // params and the root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GroupSettingsBinding) inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GroupSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the
        // returned root is detached.
        return (GroupSettingsBinding) inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_setting, null, false, bindingComponent);
    }

}
