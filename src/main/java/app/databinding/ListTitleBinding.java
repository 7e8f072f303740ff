/*
 * Exposes the list_title layout's back and setting icons, its title text, a RecyclerView and its
 * SwipeRefreshLayout as public final fields. Instances come from inflating R.layout.list_title,
 * with or without a parent, or from binding a view that is already inflated. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated component-taking
 * overloads, and those call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

/**
 * Abstract, so the five views reach this class only through a subclass constructor.
 */
public abstract class ListTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView settingIcon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Mapping is by position: ivBack, ivSetting, recyclerView, refreshLayout and tvTitle fill
     * backIcon, settingIcon, list, refreshLayout and titleText. The two ImageViews share a type,
     * so swapping them still compiles.
     */
    public ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView ivBack, ImageView ivSetting, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ivBack;
        this.settingIcon = ivSetting;
        this.list = recyclerView;
        // The parameter has the same name as the field, so the explicit this is what makes this
        // line assign the field instead of assigning the parameter to itself.
        this.refreshLayout = refreshLayout;
        this.titleText = tvTitle;
    }

    @NonNull
    public static ListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return ListTitleBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListTitleBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return ListTitleBinding.inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListTitleBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return (ListTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_title, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is unattached and the caller adds
        // it to a parent.
        return (ListTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_title, null,
                false, component);
    }

    public static ListTitleBinding bind(@NonNull View view) {
        return ListTitleBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListTitleBinding bindWithComponent(@NonNull View view,
                                                     @Nullable Object component) {
        return (ListTitleBinding) ViewDataBinding.bind(component, view, R.layout.list_title);
    }
}
