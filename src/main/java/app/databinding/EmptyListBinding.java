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

import com.quadabex.magpie.AppResources;
/**
 * Holds the views of the empty_list layout that have ids: recyclerView, refreshLayout, viewEmpty,
 * txtEmpty and btnGoRecommend. This class sets no visibility on any of them.
 */
public abstract class EmptyListBinding extends ViewDataBinding {
    @v.O_2
    public final TextView btnGoRecommend;

    @v.O_2
    public final RecyclerView recyclerView;

    @v.O_2
    public final SwipeRefreshLayout refreshLayout;

    @v.O_2
    public final TextView txtEmpty;

    @v.O_2
    public final RelativeLayout viewEmpty;

    /**
     * View arguments must come in this exact order. Two of them are TextViews, so swapping those
     * would still compile but wire the wrong field.
     */
    public EmptyListBinding(Object bindingComponent, View root, int localFieldCount, TextView btnGoRecommend, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView txtEmpty, RelativeLayout viewEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.btnGoRecommend = btnGoRecommend;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.txtEmpty = txtEmpty;
        this.viewEmpty = viewEmpty;
    }

    public static EmptyListBinding bind(@v.O_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyListBinding bind(@v.O_2 View view, @v.Q_2 Object component) {
        // The cast is valid only for a view whose layout is empty_list.
        return (EmptyListBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.empty_list);
    }

    @v.O_2
    public static EmptyListBinding inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @v.O_2
    public static EmptyListBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @v.O_2
    public static EmptyListBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        return (EmptyListBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.empty_list, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @v.O_2
    public static EmptyListBinding inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // The root is returned detached and must be added to a parent by the caller.
        return (EmptyListBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.empty_list, null, false, component);
    }
}
