/*
 * Binds a search layout: a FrameLayout root with a search field, two text views and a
 * RecyclerView, with no includes or observed fields. The constructor maps the tree into five
 * slots, passes the typed views to SearchBinding and schedules an initial rebind. dirtyFlags only
 * records whether that rebind has run, and executeBindings has no expressions to evaluate, so it
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public class SearchBinding2 extends SearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameLayout;
    // pending rebind flags
    public long dirtyFlags = -1L;


    static {
        // There are no includes. Slot 0 is the root and slots 1 to 4 come from these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.tvAdmire, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.recommend, 4);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since dirtyFlags starts as all ones, until
            // executeBindings resets it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // With zero observed fields registered, there is never a field change to accept.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Reset under the lock that hasPendingBindings reads with.
            dirtyFlags = 0;
        }
    }
    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SearchBinding2(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The superclass order differs from slot order: the search field in slot 1 is passed last.
        // A cast that mismatches a slot's view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[3]
                , (EditText) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // The root's mapping tag is cleared once the view is stored.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

}
