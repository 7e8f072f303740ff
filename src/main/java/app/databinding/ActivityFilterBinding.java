package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the two views of the filter screen: a cancel button and a recycler view.
 */
public abstract class ActivityFilterBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCancel;
    /**
     * The recycler view still needs its own adapter and layout manager; this binding only holds
     * the reference.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public ActivityFilterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCancel
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The super constructor runs first; both fields are assigned after it.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.recyclerView = recyclerView;
    }

    public static app.databinding.ActivityFilterBinding bind(@NonNull View view) {
        // Applies the default component to a view inflated from the filter layout.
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
    public static app.databinding.ActivityFilterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // A binding of another class for this layout id makes the cast throw ClassCastException.
        return (app.databinding.ActivityFilterBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.dlg_share_media);
    }

    @NonNull
    public static app.databinding.ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true.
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
    public static app.databinding.ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation with a parent for this class passes the filter layout id here.
        return (app.databinding.ActivityFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_share_media, root, attachToRoot, component);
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
    public static app.databinding.ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to root null and attachToRoot false.
        return (app.databinding.ActivityFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.dlg_share_media, null, false, component);
    }

}
