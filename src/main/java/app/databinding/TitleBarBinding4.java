/*
 * Abstract binding for the title_bar_back layout. It exposes a back TextView and a nested binding,
 * TitleBarBinding3, held as titleBar. The inflate and bind overloads mirror each other: those
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate. The
 * component-taking overloads call inflateInternal or bind with R.layout.title_bar_back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TitleBarBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView btnBack;

    /**
     * Holds another binding rather than a view; the views inside it are reached through that
     * binding's own fields.
     */
    @NonNull
    public final TitleBarBinding3 titleBar;

    /**
     * Both arguments are stored as given, so the nested binding must already exist when this
     * constructor runs.
     */
    public TitleBarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView btnBack,
                               TitleBarBinding3 titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.titleBar = titleBar;
    }

    @NonNull
    public static TitleBarBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller has to attach the returned root.
        return ViewDataBinding.<TitleBarBinding4>inflateInternal(inflater, R.layout.title_bar_back, null, false, component);
    }

    @NonNull
    public static TitleBarBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBarBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates title_bar_back under root, attaching the new view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<TitleBarBinding4>inflateInternal(inflater, R.layout.title_bar_back, root, attachToRoot, component);
    }

    public static TitleBarBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleBarBinding4 bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding that the library makes for title_bar_back.
        return (TitleBarBinding4)bind(component, view, R.layout.title_bar_back);
    }
}
