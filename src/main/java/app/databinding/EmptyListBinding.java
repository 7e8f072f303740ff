/*
 * Abstract data-binding holder for the fragment_post_list layout. It exposes a RecyclerView inside
 * a SwipeRefreshLayout, plus an empty-state RelativeLayout with a text view and a button. bind
 * wraps a view tree that already exists, and inflate creates one. In both cases, the overloads
 * without a component supply DataBindingUtil's default component and pass control to the
 * deprecated overload that does the work. The library result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public abstract class EmptyListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView btnGoRecommend;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final TextView txtEmpty;

    @androidx.annotation.NonNull
    public final RelativeLayout viewEmpty;

    /**
     * The views arrive already found by the subclass; the constructor only keeps references to
     * them, and localFieldCount goes to ViewDataBinding unchanged.
     */
    public EmptyListBinding(Object bindingComponent, View root, int localFieldCount, TextView btnGoRecommend, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView txtEmpty, RelativeLayout viewEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.btnGoRecommend = btnGoRecommend;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.txtEmpty = txtEmpty;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Wraps an existing fragment_post_list view using the default component.
     */
    public static EmptyListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (EmptyListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_post_list);
    }

    /**
     * No parent and no attaching, reached through the two-argument overload.
     */
    @androidx.annotation.NonNull
    public static EmptyListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * viewGroup supplies the parent for the inflated root; the tree joins it only when
     * attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static EmptyListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmptyListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Both deprecated inflate overloads reach ViewDataBinding.inflateInternal with the same
        // layout id.
        return (EmptyListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_post_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmptyListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (EmptyListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_post_list, null, false, component);
    }
}
