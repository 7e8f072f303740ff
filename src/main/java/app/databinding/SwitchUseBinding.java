/*
 * Gives typed access to a SwitchCompat and two text views of the item_choose_mystery layout.
 * Static factories inflate that layout or bind to a view already inflated from it. Overloads
 * without a component supply DataBindingUtil's default binding component and delegate to those
 * that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.quadabex.magpie.R;

public abstract class SwitchUseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as SwitchCompat, so callers can read and set its checked state and attach a listener
     * to it directly.
     */
    @NonNull
    public final SwitchCompat switchUse;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvWealth;

    public SwitchUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
          SwitchCompat switchUse, TextView tvNickname, TextView tvWealth) {
        // The local field count sizes ViewDataBinding's slots for observed fields; the three views
        // are then kept as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.switchUse = switchUse;
        this.tvNickname = tvNickname;
        this.tvWealth = tvWealth;
    }

    @NonNull
    public static SwitchUseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwitchUseBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false applies that parent's layout params to the root but
        // leaves attaching it to the caller.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitchUseBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (SwitchUseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_mystery, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SwitchUseBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return (SwitchUseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_mystery, null, false, component);
    }

    public static SwitchUseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchUseBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (SwitchUseBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_choose_mystery);
    }
}
