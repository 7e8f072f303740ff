/*
 * Abstract binding for the activity_mention_members layout. It holds final references to a back
 * icon, a content container, a search field, a progress bar, a list and a title. The inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already made from it. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The layout is referenced with
 * the fully qualified com.quadabex.magpie.R, which is the same class as the imported R.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchListBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameters etSearch, progress and title are stored in searchField, progressBar and
     * titleView. The order is fixed, so any subclass must pass the views in this sequence.
     */
    public SearchListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView back,
                                 LinearLayout contentView,
                                 EditText etSearch,
                                 ProgressBar progress,
                                 RecyclerView recyclerView,
                                 TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.contentView = contentView;
        this.searchField = etSearch;
        this.progressBar = progress;
        this.recyclerView = recyclerView;
        this.titleView = title;
    }

    @NonNull
    public static SearchListBinding5 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached and without layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SearchListBinding5>inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_mention_members, null, false, component);
    }

    @NonNull
    public static SearchListBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true appends the view to root; false only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListBinding5 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every parented inflation ends here with the chosen component.
        return ViewDataBinding.<SearchListBinding5>inflateInternal(inflater, com.quadabex.magpie.R.layout.activity_mention_members, root, attachToRoot, component);
    }

    public static SearchListBinding5 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchListBinding5 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_mention_members, or the returned binding is not of this type.
        return (SearchListBinding5)bind(component, view, com.quadabex.magpie.R.layout.activity_mention_members);
    }
}
