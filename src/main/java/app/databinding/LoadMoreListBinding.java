/*
 * Binds a countdown list screen whose root is a FrameLayout. The constructor resolves five child
 * views by id into a six-slot array and passes them to the CountdownActivityBinding parent in the
 * parent's own parameter order. There are no variables, includes or observed fields. Rebinding
 * therefore only sets the mask to 0x1 and clears it again, and nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public class LoadMoreListBinding extends CountdownActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // The array has six slots: slot 0 is the root and the five ids take slots 1 to 5.
        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.layout_countdown, 1);
        viewIds.put(com.quadabex.magpie.R.id.tv_remain_seconds, 2);
        viewIds.put(com.quadabex.magpie.R.id.recycler_view, 3);
        viewIds.put(com.quadabex.magpie.R.id.progress, 4);
        viewIds.put(com.quadabex.magpie.R.id.empty_view, 5);
    }
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    /**
     * Overwritten with 0x1 by the invalidateAll call that ends the constructor.
     */
    public long dirtyFlags = -1;

    public LoadMoreListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public LoadMoreListBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example, slot
        // 5 (empty_view) goes first as a TextView and slot 1 (layout_countdown) second as a
        // LinearLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
            this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root view's tag, then setRootTag associates this binding with the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, not ORs, the full-rebind bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 is also nonzero and so reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set without being stored, because the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the mask, and no view is updated.
            this.dirtyFlags = 0;
        }
    }

}
