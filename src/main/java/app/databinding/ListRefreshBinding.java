/*
 * Gives typed access to a TextView button, a RecyclerView and a SwipeRefreshLayout of the
 * fragment_angel_picker layout. Static factories inflate that layout or bind to a view already
 * inflated from it. Shorter overloads supply DataBindingUtil's default binding component and
 * delegate to the overloads that take one, which call into ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public abstract class ListRefreshBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView btnAddAll;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept as its own field, separate from recyclerView, so the refresh indicator can be driven
     * directly, for example with setRefreshing, without searching the hierarchy.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView btnAddAll, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // ViewDataBinding uses the local field count to size its observed-field slots; the three
        // views are then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAll = btnAddAll;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
        return (ListRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_angel_picker, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and has
        // no parent layout params until the caller adds it somewhere.
        return (ListRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_angel_picker, null, false, component);
    }

    public static ListRefreshBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListRefreshBinding bind(@NonNull View view,
          @Nullable Object component) {
        return (ListRefreshBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_angel_picker);
    }
}
