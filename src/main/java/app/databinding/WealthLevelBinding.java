/*
 * Keeps the wealth_level layout's description text, CenterDrawableTextView level label and title
 * text as public final fields. Instances come from inflating R.layout.wealth_level or from binding
 * an existing view through ViewDataBinding. inflate, inflateWithRoot and bind pass
 * DataBindingUtil's default component to the deprecated component-taking overloads, which do the
 * work and cast the result.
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

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

public abstract class WealthLevelBinding extends ViewDataBinding {
    @NonNull
    public final TextView descText;

    @NonNull
    public final CenterDrawableTextView levelText;

    @NonNull
    public final TextView wealthTitleText;

    /**
     * Order is tvDesc, tvLevel, tvWealthTitle. Description and title are both TextViews, so
     * swapping them compiles, while passing a plain TextView as tvLevel is rejected at compile
     * time.
     */
    public WealthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView tvDesc, CenterDrawableTextView tvLevel, TextView tvWealthTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = tvDesc;
        this.levelText = tvLevel;
        this.wealthTitleText = tvWealthTitle;
    }

    @NonNull
    public static WealthLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached.
        return WealthLevelBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WealthLevelBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the inflated view is added to it only when attachToRoot
        // is true.
        return WealthLevelBinding.inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthLevelBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        return (WealthLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wealth_level, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WealthLevelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (WealthLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wealth_level, null, false,
                component);
    }

    public static WealthLevelBinding bind(@NonNull View view) {
        return WealthLevelBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthLevelBinding bindWithComponent(@NonNull View view,
                                                       @Nullable Object component) {
        // Throws ClassCastException if the library returns a binding of another class for this
        // layout.
        return (WealthLevelBinding) ViewDataBinding.bind(component, view, R.layout.wealth_level);
    }
}
