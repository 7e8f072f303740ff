package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for save_list: a back image, a RecyclerView and two TextViews.
 */
public abstract class SaveListBinding extends ViewDataBinding {

    @nullability.NonNull
    public final ImageView back;
    @nullability.NonNull
    public final RecyclerView recyclerView;
    @nullability.NonNull
    public final TextView tvSave;
    @nullability.NonNull
    public final TextView tvTitle;

    /**
     * tvSave and tvTitle share a type. Swapping them compiles and binds the wrong text view.
     */
    public SaveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RecyclerView recyclerView
        , TextView tvSave
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @nullability.NonNull
    public static SaveListBinding inflate(@nullability.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @nullability.NonNull
    public static SaveListBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable Object component) {
        // Inflates save_list detached. The caller must add the returned root to a parent.
        return (SaveListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.save_list, null, false, component);
    }

    @nullability.NonNull
    public static SaveListBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @nullability.NonNull
    public static SaveListBinding inflate(@nullability.NonNull LayoutInflater inflater, @nullability.Nullable ViewGroup root, boolean attachToRoot, @nullability.Nullable Object component) {
        // The view is attached only when root is non-null and attachToRoot is true.
        return (SaveListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.AppResources.LayoutIds.save_list, root, attachToRoot, component);
    }

    public static SaveListBinding bind(@nullability.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveListBinding bind(@nullability.NonNull View view, @nullability.Nullable Object component) {
        // The view must come from save_list for the cast to this class to hold.
        return (SaveListBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.AppResources.LayoutIds.save_list);
    }
}
