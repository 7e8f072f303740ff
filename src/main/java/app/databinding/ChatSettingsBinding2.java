/*
 * Gives typed access to the views of the activity_live_setting layout and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Every factory ends in
 * the data binding library: ViewDataBinding.inflateInternal for inflation and ViewDataBinding.bind
 * for binding. The result is then cast to this abstract type. The overloads without a component
 * read DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one. A concrete subclass supplies the views through the constructor, which only stores them, so
 * each field is set once and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatSettingsBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final LinearLayout mysteryContainer;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SwitchCompat fcSwitch;

    @androidx.annotation.NonNull
    public final SwitchCompat hideLiveLevelSwitch;

    @androidx.annotation.NonNull
    public final SwitchCompat liveNoticeSwitch;

    @androidx.annotation.NonNull
    public final SwitchCompat mysterySwitch;

    @androidx.annotation.NonNull
    public final TitleBarBinding3 titleBar;

    @androidx.annotation.NonNull
    public final TextView disturbText;

    @androidx.annotation.NonNull
    public final TextView remarkText;

    /**
     * The view parameters are positional, so a subclass must pass them in exactly this order. Two
     * parameters of the same type, such as the four SwitchCompat ones, can be swapped without a
     * compile error, and the wrong switch would then land in each field.
     */
    public ChatSettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMysteryContainer, RecyclerView recyclerView, SwitchCompat switchFc, SwitchCompat switchHideLiveLevel, SwitchCompat switchLiveNotice, SwitchCompat switchMystery, TitleBarBinding3 titleBar, TextView tvDisturb, TextView tvRemark) {
        // Java requires this call first, so ViewDataBinding gets the component, the root view and
        // the local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mysteryContainer = llMysteryContainer;
        this.recyclerView = recyclerView;
        this.fcSwitch = switchFc;
        this.hideLiveLevelSwitch = switchHideLiveLevel;
        this.liveNoticeSwitch = switchLiveNotice;
        this.mysterySwitch = switchMystery;
        // Stored as given. Unlike the other fields, this is a TitleBarBinding3, not a View.
        this.titleBar = titleBar;
        this.disturbText = tvDisturb;
        this.remarkText = tvRemark;
    }

    /**
     * Produces a binding whose root has no parent, because it ends in the two-argument overload,
     * which passes a null parent and attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static ChatSettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this overload when the parent is known. Under LayoutInflater's rules, a non-null parent
     * with attachToRoot false only supplies layout parameters, and attachToRoot true also adds the
     * root to that parent.
     */
    @androidx.annotation.NonNull
    public static ChatSettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent(). The deprecated four-argument overload does the actual
        // work, so it must not be removed.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChatSettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ChatSettingsBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.activity_live_setting, viewGroup, attachToRoot, component);
    }

    /**
     * Always inflates with a null parent and attachToRoot false, so the root is attached nowhere
     * and gets no layout parameters from a parent.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ChatSettingsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (ChatSettingsBinding2) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.activity_live_setting, null, false, component);
    }

    /**
     * Wraps views that already exist instead of creating new ones, using the default component.
     */
    public static ChatSettingsBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatSettingsBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id here must match the one in both inflate paths. If the library returns a
        // binding of another class for this id, the cast throws ClassCastException.
        return (ChatSettingsBinding2) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_live_setting);
    }
}
