/*
 * Abstract data-binding holder for the fragment_family_live_user layout. It exposes a back image,
 * a title text view, and a RecyclerView inside a SwipeRefreshLayout. Callers reach it through the
 * static bind or inflate methods. Those without a component fetch DataBindingUtil's default
 * component and pass control to the deprecated overloads, which ask ViewDataBinding for the
 * binding of this layout and cast the result to this type.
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

import com.quadabex.magpie.R;

public abstract class ListPageBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView ivBack;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Assigns the four located views to final fields; localFieldCount is handed straight to
     * ViewDataBinding.
     */
    public ListPageBinding2(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * For an existing fragment_family_live_user view; relies on the default component.
     */
    public static ListPageBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPageBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ListPageBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_family_live_user);
    }

    /**
     * Produces a detached tree through the two-argument overload.
     */
    @androidx.annotation.NonNull
    public static ListPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent provides the layout context; with attachToRoot false the caller adds the root
     * later.
     */
    @androidx.annotation.NonNull
    public static ListPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal here and in the overload below uses the same layout resource, so both
        // yield this type.
        return (ListPageBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_family_live_user, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ListPageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (ListPageBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_family_live_user, null, false, component);
    }
}
