/*
 * Gives typed access to the search field, the list and the refresh container of
 * fragment_family_block_list. Callers get an instance by inflating that layout or by binding a
 * view already built from it. Each short overload fills in DataBindingUtil's default component and
 * forwards to a form that takes a component, which calls ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

/**
 * 搜索框 + 下拉刷新 + 列表
 */
public abstract class SearchRefreshBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final EditText etSearch;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the refresh container as a field only. Setting a refresh listener and ending the
     * refresh state is left to the code that uses this binding.
     */
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the three views in parameter order after passing the component, root and observed
     * field count to ViewDataBinding.
     */
    public SearchRefreshBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static SearchRefreshBinding bind(@androidx.annotation.NonNull View view) {
        // Forwards with the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchRefreshBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only while fragment_family_block_list maps to this binding class.
        return (SearchRefreshBinding) ViewDataBinding.bind(component, view, R.layout.fragment_family_block_list);
    }

    @androidx.annotation.NonNull
    public static SearchRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchRefreshBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Only the component is supplied; parent and attach flag pass through unchanged.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchRefreshBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent,
            @androidx.annotation.Nullable Object component) {
        return (SearchRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_block_list, parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return (SearchRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_block_list, null, false, component);
    }
}
