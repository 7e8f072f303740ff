package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract holder for the refresh_list_11 layout. Its RecyclerView and SwipeRefreshLayout
 * references are final.
 */
public abstract class RefreshListBinding11 extends androidx.databinding.C_2 {

    @v.O_2
    public final RecyclerView recyclerView;

    @v.O_2
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The two parameter types differ, so passing them in the wrong order is a compile error, not a
     * silent miswiring.
     */
    public RefreshListBinding11(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @v.O_2
    public static RefreshListBinding11 inflate(@v.O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.m_2.i());
    }

    @v.O_2
    public static RefreshListBinding11 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from m_2.i(). It relies on the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.m_2.i());
    }

    @v.O_2
    @Deprecated
    public static RefreshListBinding11 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 ViewGroup viewGroup, boolean attachToRoot, @v.Q_2 Object component) {
        // Cast to RefreshListBinding11. It throws ClassCastException if S returns a different
        // binding.
        return (RefreshListBinding11) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.refresh_list_11, viewGroup, attachToRoot, component);
    }

    @v.O_2
    @Deprecated
    public static RefreshListBinding11 inflate(@v.O_2 LayoutInflater layoutInflater, @v.Q_2 Object component) {
        // Gives a null parent and false, so this call attaches nothing.
        return (RefreshListBinding11) androidx.databinding.C_2.S(layoutInflater, com.quadabex.magpie.AppResources.LayoutIds.refresh_list_11, null, false, component);
    }

    public static RefreshListBinding11 bind(@v.O_2 View view) {
        return bind(view, androidx.databinding.m_2.i());
    }

    @Deprecated
    public static RefreshListBinding11 bind(@v.O_2 View view, @v.Q_2 Object component) {
        // Binding a view inflated from another layout makes this cast fail.
        return (RefreshListBinding11) androidx.databinding.C_2.i(component, view, com.quadabex.magpie.AppResources.LayoutIds.refresh_list_11);
    }
}
