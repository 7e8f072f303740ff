/*
 * Gives typed access to the views of the search_list layout; one of these is held as a
 * TitleBarBinding3 object. The inflate overloads create the view tree, and bind wraps one that
 * already exists. Both pass R.layout.search_list to ViewDataBinding and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TitleBarBinding3 titleBar;

    /**
     * ViewDataBinding receives the first three arguments, and the views are stored once in final
     * fields.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText searchInput, ProgressBar progressBar, RecyclerView resultList,
        TitleBarBinding3 titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.titleBar = titleBar;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the view takes root's layout parameters but
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (SearchListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.search_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // There is no parent and nothing is attached, so the caller must place the returned root
        // in a container.
        return (SearchListBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.search_list, null, false, bindingComponent);
    }

    public static SearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding found for this view and layout id being a
        // SearchListBinding.
        return (SearchListBinding)ViewDataBinding.bind(bindingComponent, view, com.quadabex.magpie.R.layout.search_list);
    }
}
