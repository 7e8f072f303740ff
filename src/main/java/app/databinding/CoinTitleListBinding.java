/*
 * Keeps typed references to the views of R.layout.dialog_line_rank, a RecyclerView inside a
 * SwipeRefreshLayout plus two TextViews, so callers reach them without findViewById. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Only those deprecated twins call ViewDataBinding:
 * inflateInternal builds a new tree, and bind wraps an existing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CoinTitleListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView titleText;

    /**
     * Passes the root and the local field count to ViewDataBinding first, as Java requires, then
     * fixes the four final view fields. tvCoin and tvTitle are both TextViews, so swapping them at
     * the call site still compiles but binds the wrong views.
     */
    public CoinTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                TextView tvCoin, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        coinText = tvCoin;
        titleText = tvTitle;
    }

    @NonNull
    public static CoinTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoinTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached, and the
        // caller must add it to a hierarchy.
        return (CoinTitleListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_line_rank, null, false, component);
    }

    @NonNull
    public static CoinTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CoinTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CoinTitleListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dialog_line_rank, root, attachToRoot, component);
    }

    public static CoinTitleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoinTitleListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from R.layout.dialog_line_rank.
        return (CoinTitleListBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dialog_line_rank);
    }
}
