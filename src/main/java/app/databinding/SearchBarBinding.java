/*
 * Holds the four views of a search bar layout as final fields that a subclass fills once through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the search bar: its icon, input and two labels (ItemSearchBinding binds them).
 */
public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSearchSecondary;

    @NonNull
    public final EditText etSearchInput;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TextView tvSearchPrimary;

    /**
     * Stores the views a subclass pulled from its mapped array. The parameters follow this order,
     * not the field order, so the caller must pass the views by position.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSearchSecondary, EditText etSearchInput, ImageView ivSearch, TextView tvSearchPrimary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchSecondary = tvSearchSecondary;
        this.etSearchInput = etSearchInput;
        this.ivSearch = ivSearch;
        this.tvSearchPrimary = tvSearchPrimary;
    }
}
