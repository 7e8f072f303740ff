/*
 * Wraps the fragment_family_list layout, which holds a SwipeRefreshLayout and a RecyclerView, as
 * two final fields, and offers static factories to inflate or bind it. The constructor only stores
 * the views a concrete subclass passes in. Every factory reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind through the deprecated overloads, with
 * DataBindingUtil.getDefaultComponent() filled in where no component is given. Each factory then
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding11 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The two parameters have different types, so the compiler catches a swapped call.
     */
    public RefreshListBinding11(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The root comes back detached, because the two-argument overload uses a null parent and
     * attachToRoot false.
     */
    @androidx.annotation.NonNull
    public static RefreshListBinding11 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Give the parent so LayoutInflater can apply its layout parameters. attachToRoot true also
     * adds the root to that parent.
     */
    @androidx.annotation.NonNull
    public static RefreshListBinding11 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent(). It relies on the deprecated four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RefreshListBinding11 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the library creates another binding class for
        // fragment_family_list.
        return (RefreshListBinding11) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.fragment_family_list, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RefreshListBinding11 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (RefreshListBinding11) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.quadabex.magpie.R.layout.fragment_family_list, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, so no new views are created.
     */
    public static RefreshListBinding11 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RefreshListBinding11 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the same layout id as the inflate paths, so they must change together.
        return (RefreshListBinding11) androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_family_list);
    }
}
