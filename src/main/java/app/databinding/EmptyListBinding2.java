/*
 * Abstract binding for fragment_my_angel_history, exposing a background frame, a RecyclerView, a
 * SwipeRefreshLayout and an empty-state text. The static factories either wrap an existing root or
 * inflate the layout, in both cases through ViewDataBinding with that one layout id. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EmptyListBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * The fields are final, so the views are fixed here for the binding's life; frBg becomes
     * background and tvEmpty becomes emptyText.
     */
    public EmptyListBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frBg, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = frBg;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = tvEmpty;
    }

    public static EmptyListBinding2 bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyListBinding2 bind(@NonNull View root, @Nullable Object component) {
        // Unlike inflate, this creates no views: root must already be the inflated layout for the
        // cast to hold.
        return (EmptyListBinding2) ViewDataBinding.bind(component, root, R.layout.fragment_my_angel_history);
    }

    @NonNull
    public static EmptyListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot on unchanged; with attachToRoot false, root only informs
        // inflation and the caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmptyListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_angel_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmptyListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EmptyListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_angel_history, null, false, component);
    }
}
