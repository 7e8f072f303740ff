package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder of final references for the chat_settings_2 layout. titleBar is a binding
 * object, not a view.
 */
public abstract class ChatSettingsBinding2 extends androidx.databinding.C_2 {

    @v.O_2
    public final LinearLayout mysteryContainer;

    @v.O_2
    public final RecyclerView recyclerView;

    @v.O_2
    public final SwitchCompat fcSwitch;

    @v.O_2
    public final SwitchCompat hideLiveLevelSwitch;

    @v.O_2
    public final SwitchCompat liveNoticeSwitch;

    @v.O_2
    public final SwitchCompat mysterySwitch;

    @v.O_2
    public final TitleBarBinding titleBar;

    @v.O_2
    public final TextView disturbText;

    @v.O_2
    public final TextView remarkText;

    /**
     * The four SwitchCompat arguments sit next to each other and share a type. A swap compiles
     * silently, so their order must match the fields they feed.
     */
    public ChatSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMysteryContainer, RecyclerView recyclerView, SwitchCompat switchFc, SwitchCompat switchHideLiveLevel, SwitchCompat switchLiveNotice, SwitchCompat switchMystery, TitleBarBinding titleBar, TextView tvDisturb, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mysteryContainer = llMysteryContainer;
        this.recyclerView = recyclerView;
        this.fcSwitch = switchFc;
        this.hideLiveLevelSwitch = switchHideLiveLevel;
        this.liveNoticeSwitch = switchLiveNotice;
        this.mysterySwitch = switchMystery;
        // Stored as given. Unlike the other fields, this is a TitleBarBinding, not a View.
        this.titleBar = titleBar;
        this.disturbText = tvDisturb;
        this.remarkText = tvRemark;
    }

    @v.O_2
    public static ChatSettingsBinding2 inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static ChatSettingsBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // The component comes from m_2.i(). The deprecated four-argument overload does the actual
        // work, so it must not be removed.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static ChatSettingsBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // A ClassCastException here means S produced a binding other than ChatSettingsBinding2.
        return (ChatSettingsBinding2) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.chat_settings_2, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static ChatSettingsBinding2 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // Uses a null parent with attach set to false, so the caller places the returned root
        // itself.
        return (ChatSettingsBinding2) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.chat_settings_2, null, false, component);
    }

    public static ChatSettingsBinding2 bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static ChatSettingsBinding2 bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The cast throws ClassCastException if i returns a binding for a different layout.
        return (ChatSettingsBinding2) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.chat_settings_2);
    }
}
