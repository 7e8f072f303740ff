/*
 * Wraps the views of R.layout.fragment_custom_gift_list in final typed fields: a back icon, a
 * RecyclerView within a SwipeRefreshLayout, and two TextViews. Callers either inflate that layout
 * through the inflate overloads or attach to an already inflated root through bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HallListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView hallText;
    @NonNull
    public final TextView titleText;

    /**
     * tvHall and tvTitle are both TextViews, so their argument order alone decides which lands in
     * hallText and which in titleText.
     */
    public HallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView ivBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                           TextView tvHall, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        backIcon = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        hallText = tvHall;
        titleText = tvTitle;
    }

    @NonNull
    public static HallListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing DataBindingUtil.getDefaultComponent() to the deprecated overload; that
        // value is null unless a default component was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HallListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_custom_gift_list, null, false, component);
    }

    @NonNull
    public static HallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false returns it unattached, with root used
        // only for layout params.
        return (HallListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_custom_gift_list, root, attachToRoot, component);
    }

    public static HallListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HallListBinding bind(@NonNull View view, @Nullable Object component) {
        return (HallListBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_custom_gift_list);
    }
}
