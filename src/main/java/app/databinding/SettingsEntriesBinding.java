/*
 * Gives typed access to the views of the settings_entries layout. The inflate overloads build a
 * new view tree, and bind wraps an existing one. Each route passes R.layout.settings_entries to
 * ViewDataBinding and casts the result to this type. The constructor stores every view in a final
 * field, and nothing here reassigns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsEntriesBinding extends ViewDataBinding {

    /**
     * A plain View type, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TitleBarBinding3 titleBar;

    @NonNull
    public final TextView customServerText;

    @NonNull
    public final TextView liveSettingText;

    @NonNull
    public final TextView teenagerText;

    /**
     * The View and TextView parameters come in runs of the same type, so position alone decides
     * which field each view fills.
     */
    public SettingsEntriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View firstDivider, View secondDivider, TitleBarBinding3 titleBar, TextView customServerText,
        TextView liveSettingText, TextView teenagerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.titleBar = titleBar;
        this.customServerText = customServerText;
        this.liveSettingText = liveSettingText;
        this.teenagerText = teenagerText;
    }

    @NonNull
    public static SettingsEntriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and nothing attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsEntriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the view is added to root at once; when false, root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsEntriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (SettingsEntriesBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.settings_entries, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SettingsEntriesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent, the returned root gets no layout parameters until the caller adds it
        // to a container.
        return (SettingsEntriesBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.settings_entries, null, false, bindingComponent);
    }

    public static SettingsEntriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsEntriesBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding returned for this view and layout id being a
        // SettingsEntriesBinding.
        return (SettingsEntriesBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.settings_entries);
    }
}
