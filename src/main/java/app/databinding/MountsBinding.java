/*
 * Gives typed access to the views of the mounts layout; one of these is held as a TitleBarBinding3
 * object rather than as a View. The inflate overloads create new instances, and bind wraps
 * existing view trees. Both end in ViewDataBinding calls with R.layout.mounts, followed by a cast
 * to this type, and the constructor fixes every field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MountsBinding extends ViewDataBinding {

    @NonNull
    public final TextView buyButton;

    @NonNull
    public final LinearLayout emptyView;

    /**
     * This field is typed as a LinearLayout, not a RecyclerView, so its entries are plain child
     * views placed directly inside it.
     */
    @NonNull
    public final LinearLayout mountsList;

    /**
     * On a pull gesture, SwipeRefreshLayout shows its spinner and calls its OnRefreshListener.
     * Calling setRefreshing(false) hides the spinner again.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarBinding3 titleBar;

    @NonNull
    public final TextView emptyText;

    /**
     * The first three arguments go straight to ViewDataBinding, and the six views are stored in
     * the order given.
     */
    public MountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView buyButton, LinearLayout emptyView, LinearLayout mountsList,
        SwipeRefreshLayout refreshLayout, TitleBarBinding3 titleBar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyButton = buyButton;
        this.emptyView = emptyView;
        this.mountsList = mountsList;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.emptyText = emptyText;
    }

    @NonNull
    public static MountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With a null root, it is
        // returned unparented whichever flag is given.
        return (MountsBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.mounts, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MountsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (MountsBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.mounts, null, false, bindingComponent);
    }

    public static MountsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MountsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding found for this view and R.layout.mounts being a
        // MountsBinding.
        return (MountsBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.mounts);
    }
}
