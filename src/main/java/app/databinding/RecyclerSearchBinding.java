/*
 * Declares the abstract binding for the activity_choose_location layout, which holds a
 * RecyclerView and an EditText. The static inflate overloads inflate that layout and the bind
 * overloads attach to a view that has already been inflated. Each of them goes through
 * ViewDataBinding, which creates the concrete binding registered for the layout; the result is
 * then cast to this type. Overloads with no component argument use DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText textSearch;

    public RecyclerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , EditText textSearch
    ) {
        // The base class keeps the component, the root and the number of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textSearch = textSearch;
    }

    @NonNull
    public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters, and the caller adds the
        // returned root view to a parent.
        return (RecyclerSearchBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_choose_location, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the view is inflated without parent layout
        // parameters and is not attached anywhere.
        return (RecyclerSearchBinding) ViewDataBinding.inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_choose_location
                , null
                , false, component);
    }

    public static RecyclerSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_choose_location layout; otherwise the library
        // cannot produce a binding of this type.
        return (RecyclerSearchBinding) ViewDataBinding.bind(component, view, com.quadabex.magpie.R.layout.activity_choose_location);
    }
}
