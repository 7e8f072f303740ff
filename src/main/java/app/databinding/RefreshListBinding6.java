/*
 * Exposes the RecyclerView and SwipeRefreshLayout of layout_refresh_list as typed fields. Each
 * bind and inflate overload resolves a component, using DataBindingUtil's default when none is
 * passed. It then calls the ViewDataBinding bind or inflateInternal helper for this layout, which
 * builds the concrete binding, and its constructor stores the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RefreshListBinding6 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The two views must be passed list first, then refresh layout. Neither type is a subclass of
     * the other, so swapping them fails to compile.
     */
    public RefreshListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RefreshListBinding6 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding6 bind(@NonNull View view, @Nullable Object component) {
        return (RefreshListBinding6)bind(component, view, R.layout.layout_refresh_list);
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument inflate with the default component, so attaching and parent
        // layout parameters follow root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RefreshListBinding6)inflateInternal(inflater, R.layout.layout_refresh_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless inflate: nothing is attached, and the root's layout_* attributes stay
        // unapplied until the view is added to a container.
        return (RefreshListBinding6)inflateInternal(inflater, R.layout.layout_refresh_list, null, false, component);
    }
}
