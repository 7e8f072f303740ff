/*
 * Gives typed access to the back, create and search icons, a RecyclerView, a SwipeRefreshLayout
 * and a title in the activity_groups_recommend layout, plus static factories that create the
 * binding. The bind path wraps a view already inflated from that layout, while the inflate paths
 * inflate it first; both hand the layout id to ViewDataBinding and cast the result to this type. A
 * concrete subclass supplies the six views through the constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListPageBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView btnCreate;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView title;

    /**
     * The base constructor takes the component, root and observed field count first; the six views
     * are then stored in final fields.
     */
    public ListPageBinding5(Object _bindingComponent, View _root,
                               int _localFieldCount, ImageView back, ImageView btnCreate,
                               ImageView btnSearch, RecyclerView recyclerView,
                               SwipeRefreshLayout refreshLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
       this.back = back;
       this.btnCreate = btnCreate;
       this.btnSearch = btnSearch;
       this.recyclerView = recyclerView;
       this.refreshLayout = refreshLayout;
       this.title = title;
    }

    public static ListPageBinding5 bind(@NonNull View view) {
        // The view must be the root of activity_groups_recommend; if the binding returned for it
        // is not a ListPageBinding5, the cast in bindWithComponent throws ClassCastException.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPageBinding5 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ListPageBinding5)ViewDataBinding.bind(component, view, R.layout.activity_groups_recommend);
    }

    @NonNull
    public static ListPageBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListPageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater: false only borrows the parent's
        // layout parameters, while true also adds the view to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListPageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through unchanged; the overloads without one pass
        // DataBindingUtil.getDefaultComponent().
        return (ListPageBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.activity_groups_recommend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ListPageBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached root without parent layout parameters.
        return (ListPageBinding5)ViewDataBinding.inflateInternal(inflater, R.layout.activity_groups_recommend, null, false, component);
    }
}
