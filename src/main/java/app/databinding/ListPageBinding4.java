/*
 * Abstract binding for fragment_gift_wall_rank with a back image, a RecyclerView and a
 * SwipeRefreshLayout. Every factory passes that layout id to ViewDataBinding, either binding a
 * root that already exists or inflating a new one, and casts the result. Overloads that lack a
 * component fall back to DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListPageBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Each view is kept in a final field, so the set of views is fixed when the binding is built;
     * ivBack is stored as back.
     */
    public ListPageBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ListPageBinding4 bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPageBinding4 bind(@NonNull View root, @Nullable Object component) {
        // Binds without inflating: root must come from fragment_gift_wall_rank for the cast to
        // hold.
        return (ListPageBinding4) ViewDataBinding.bind(component, root, R.layout.fragment_gift_wall_rank);
    }

    @NonNull
    public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Works like the four-argument form with the default component; root and attachToRoot go
        // straight to inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListPageBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_wall_rank, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListPageBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the root.
        return (ListPageBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_wall_rank, null, false, component);
    }
}
