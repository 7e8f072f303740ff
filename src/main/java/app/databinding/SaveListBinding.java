/*
 * Binds the views of fragment_choose_wealth: a back image, a RecyclerView and two texts. Static
 * inflate and bind methods ask ViewDataBinding for the binding of that layout id and cast it to
 * this abstract type; overloads without a component pass DataBindingUtil's default component to
 * the deprecated versions. After creation the four final fields are the only state, so callers
 * fetch views from them instead of searching by id.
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

public abstract class SaveListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView back;
    /**
     * Shows nothing until the caller assigns a layout manager and an adapter.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvSave;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Stores the four views unchanged; a subclass must pass them in this order, since tvSave and
     * tvTitle share a type and a swap would still compile.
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

    /**
     * For fragment use, the three-argument overload with the container and false is the usual
     * choice, since this one ignores any parent's layout parameters.
     */
    @androidx.annotation.NonNull
    public static SaveListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SaveListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SaveListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_choose_wealth, null, false, component);
    }

    /**
     * Passing the fragment container with attachToRoot false gives correct layout parameters while
     * leaving the attach step to the fragment manager.
     */
    @androidx.annotation.NonNull
    public static SaveListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SaveListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (SaveListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.fragment_choose_wealth, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_choose_wealth; a binding of another type makes
     * the cast throw.
     */
    public static SaveListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SaveListBinding)ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.fragment_choose_wealth);
    }
}
