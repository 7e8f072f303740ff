/*
 * Declares the view fields for the search_tabs layout and the static entry points that turn a view
 * or an inflater into a binding for that layout. Both bind overloads go through
 * ViewDataBinding.bind with R.layout.search_tabs; the inflate overloads go through
 * ViewDataBinding.inflateInternal. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes one. The
 * class is abstract, so instances come from those calls, and subclasses hand the already-found
 * views to the constructor, which stores them and passes the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds final references to thirteen views; after construction they are only read.
 */
public abstract class SearchTabsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final FrameLayout searchLayout;
    @NonNull
    public final ImageView searchCancelButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView uploadButton;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters are not in field declaration order (searchCancelButton is third, uploadButton
     * fourth), so subclass calls must follow this signature rather than the field list.
     */
    public SearchTabsBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView confirmButton, ImageView searchCancelButton, TextView uploadButton, EditText searchEdit, MagicIndicator indicator, LinearLayout contentLayout, FrameLayout searchLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView countText, TextView titleText, ViewPager viewPager) {
        // ViewDataBinding gets the component, root and local field count before any view field is
        // set.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.searchCancelButton = searchCancelButton;
        this.uploadButton = uploadButton;
        this.searchEdit = searchEdit;
        this.indicator = indicator;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static SearchTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding produced for search_tabs is a SearchTabsBinding
        // subclass; the view must come from that layout.
        return (SearchTabsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_tabs);
    }

    public static SearchTabsBinding bind(@NonNull View view) {
        // Delegates with the default component, so a binding made this way uses the same component
        // as other bindings built without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Builds the binding from a fresh inflation of search_tabs; root and attachToRoot are
        // handed to inflateInternal, which performs the inflation.
        return (SearchTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_tabs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated views are not attached to
        // any parent.
        return (SearchTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_tabs, null, false, bindingComponent);
    }

    @NonNull
    public static SearchTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: no parent, no attachment, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
