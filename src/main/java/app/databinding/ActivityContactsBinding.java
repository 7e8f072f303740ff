package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one final reference per view of the contacts layout. A subclass supplies the views, and
 * the static methods create or attach the binding.
 */
public abstract class ActivityContactsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.TextView btn2ManageMode;
    @NonNull
    public final android.widget.TextView btnFinishManage;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView title;
    public ActivityContactsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView back
        , android.widget.TextView btn2ManageMode
        , android.widget.TextView btnFinishManage
        , android.widget.EditText etSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView title
    ) {
        // The super constructor must run before the fields are set; localFieldCount is passed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.btn2ManageMode = btn2ManageMode;
        this.btnFinishManage = btnFinishManage;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.title = title;
    }

    public static app.databinding.ActivityContactsBinding bind(@NonNull View view) {
        // Expects a view already inflated from the contacts layout, and uses the process-wide
        // default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DEPRECATED: Use {@link #bind(View)} instead.
     *
     * @param view The view that the layout was built from.
     * @param component The binding component.
     * @return An instance of the generated layout class.
     */
    @Deprecated
    public static app.databinding.ActivityContactsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this layout id is of
        // another class.
        return (app.databinding.ActivityContactsBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_group_members_management);
    }

    @NonNull
    public static app.databinding.ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root but attachToRoot false, root only supplies layout params and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DEPRECATED: Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that this binding's view will be added to.
     * @param attachToRoot Whether this inflation should add the view hierarchy to root.
     * @param component The binding component.
     * @return The new instance of the generated layout class.
     */
    @Deprecated
    @NonNull
    public static app.databinding.ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the method below, and both pass the contacts
        // layout id.
        return (app.databinding.ActivityContactsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_members_management, root, attachToRoot, component);
    }

    /**
     * DEPRECATED: Use {@link #inflate(LayoutInflater)} instead.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The binding component.
     * @return The new instance of the generated layout class.
     */
    @Deprecated
    @NonNull
    public static app.databinding.ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root view gets no layout params until it is added to a container.
        return (app.databinding.ActivityContactsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_group_members_management, null, false, component);
    }

}
