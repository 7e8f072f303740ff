/*
 * Binds the search fragment layout, whose root is a FrameLayout, onto the SearchListBinding5
 * superclass. mapBindings collects the root and six id-tagged views into a seven-slot array, and
 * the constructor passes the six child views up and keeps the root. With no binding variables, the
 * class only tracks whether the rebind scheduled in the constructor has executed, using
 * mDirtyFlags under its own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public class FragmentSearchBinding extends SearchListBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags;

    public FragmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at index 0 and the ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot is cast to FrameLayout here, unlike the LinearLayout roots of the sibling
        // bindings, so the layout's root element must stay a FrameLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (EditText) bindings[4], (ProgressBar) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object data) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags without updating any view, since there are no expressions to
            // evaluate; hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.search_field, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
}
