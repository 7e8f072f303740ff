/*
 * Concrete binding for a layout whose root LinearLayout includes widget_title_layout and holds a
 * search EditText and a result RecyclerView located by id. ViewDataBinding.mapBindings fills a
 * four-slot array from the static tables, and the second constructor hands slots 3 and 2 to the
 * superclass and keeps the include in titleLayout. No local fields are observed and no variables
 * are stored, so the binding only passes invalidation, pending checks, the lifecycle owner and
 * execution on to the included title binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public class SearchTitleBinding extends RecyclerSearchBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and includes widget_title_layout into slot 1; search_input maps to
        // slot 2 and result_list to slot 3, which is why the array size is 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.result_list, 3);
    }
    /**
     * All bits are set only until the constructor calls invalidateAll(), which assigns 0x1. executeBindings() later clears
     * the flags to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.Nullable
    public final TitleBarBinding3 titleLayout;
    @androidx.annotation.NonNull
    public final LinearLayout mboundView01;

    public SearchTitleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, matching onFieldChange, which
        // returns false for any call.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (EditText) bindings[2]
            );
        this.titleLayout = (TitleBarBinding3) bindings[1];
        // Registers the include with this binding. invalidateAll(), hasPendingBindings(), setLifecycleOwner and executeBindings() also
        // forward to titleLayout.
        setContainedBinding(this.titleLayout);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll() calls titleLayout.invalidateAll().
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first; titleLayout is consulted only when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the include executes, so a change it reports during execution marks
            // this binding dirty again.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variableId by returning true, without storing a value.
        return true;
    }

}
