/*
 * Abstract binding for the filter_list layout. It holds final references to a back text, three
 * filter buttons of type CenterDrawableTextView, their LinearLayout container, a refresh layout, a
 * list and a search field. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.filter_list. The bind overloads attach to a view
 * already inflated from that layout. Overloads without a component argument delegate using
 * DataBindingUtil.getDefaultComponent(), so each path ends in one of the deprecated methods that
 * take the component. Because the class is abstract, an instance comes from a subclass whose
 * constructor supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FilterListBinding extends ViewDataBinding {

    @NonNull
    public final TextView backButton;

    @NonNull
    public final CenterDrawableTextView btnActive;

    @NonNull
    public final CenterDrawableTextView btnGender;

    @NonNull
    public final CenterDrawableTextView btnType;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchBar;

    /**
     * Takes the views in a fixed order; the parameter back goes to backButton and layoutFilter
     * goes to filterLayout. The three buttons share a type, so swapping them in a caller would
     * compile but mix up the filters.
     */
    public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView back,
                                CenterDrawableTextView btnActive,
                                CenterDrawableTextView btnGender,
                                CenterDrawableTextView btnType,
                                LinearLayout layoutFilter,
                                RecyclerView recyclerView,
                                SwipeRefreshLayout refreshLayout,
                                EditText searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.btnActive = btnActive;
        this.btnGender = btnGender;
        this.btnType = btnType;
        this.filterLayout = layoutFilter;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchBar = searchBar;
    }

    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FilterListBinding>inflateInternal(inflater, R.layout.filter_list, null, false, component);
    }

    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root. With false, root is used only for
        // layout params, and a null root gives neither.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the parented and the parentless inflate paths end in inflateInternal with the same
        // layout id.
        return ViewDataBinding.<FilterListBinding>inflateInternal(inflater, R.layout.filter_list, root, attachToRoot, component);
    }

    public static FilterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for filter_list; a view inflated from another layout does
        // not yield this type.
        return (FilterListBinding)bind(component, view, R.layout.filter_list);
    }
}
