/*
 * Exposes two TextViews, a button-like TextView and the binding of a nested title bar from the
 * activity_teenager_mode layout, plus static factories for the concrete binding. The bind
 * overloads wrap a view already inflated from that layout, and the inflate overloads inflate it
 * first. Overloads without a component argument supply DataBindingUtil's default component and
 * forward. Only the component-taking forms call ViewDataBinding's bind or inflateInternal, whose
 * result is cast to this type.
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

public abstract class TitleStatusBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnOpen;
    @NonNull
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTip;

    /**
     * titleBar is a TitleBarBinding3 object rather than a view, so its children are reached
     * through that binding's own fields. The four references are stored unchanged.
     */
    public TitleStatusBinding(Object bindingComponent, View root, int localFieldCount, TextView btnOpen, TitleBarBinding3 titleBar, TextView tvStatus, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.btnOpen = btnOpen;
        this.titleBar = titleBar;
        this.tvStatus = tvStatus;
        this.tvTip = tvTip;
    }

    public static TitleStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which generated binding belongs to this view.
        return (TitleStatusBinding) bind(bindingComponent, view, com.quadabex.magpie.R.layout.activity_teenager_mode);
    }

    @NonNull
    public static TitleStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root; the binding is returned either way.
        return (TitleStatusBinding) inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_teenager_mode, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TitleStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return (TitleStatusBinding) inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_teenager_mode, null, false, bindingComponent);
    }

}
