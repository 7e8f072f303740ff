/*
 * Binds a search screen in a LinearLayout that includes the shared title-bar layout as a nested
 * TitleBarBinding3. The constructor maps the include plus five views into a seven-slot array and
 * passes them to the FeedbackActivityBinding parent. It then registers the title bar as a
 * contained binding and marks everything dirty. Pending work lives at two levels, this binding's
 * mask and the title bar's own state. That is why invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to titleBar. The title bar is the single
 * observed field, local id 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public class EditSearchBinding extends FeedbackActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The array has seven slots: 0 is the root, 1 is the included title bar, and 2 to 6 are
        // views from viewIds. The include is registered under slot 0 because it sits directly
        // inside the root, and its binding is placed in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
            , new String[] {"widget_title_layout"}
            , new int[] {1}
            , new int[] {com.quadabex.magpie.R.layout.widget_title_layout}
        );

        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.etSearch, 2);
        viewIds.put(com.quadabex.magpie.R.id.tv_cancel, 3);
        viewIds.put(com.quadabex.magpie.R.id.et_input, 4);
        viewIds.put(com.quadabex.magpie.R.id.tvEmpty, 5);
        viewIds.put(com.quadabex.magpie.R.id.recycler_view, 6);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 records a title-bar change and bit 0x2 a full invalidation. The initial -1 is
     * overwritten by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public EditSearchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public EditSearchBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // localFieldCount is 1, covering the title-bar field. Slot 1 is cast to TitleBarBinding3,
        // so mapBindings must have put a binding object there rather than a View.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (RecyclerView) bindings[6]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
            this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks this binding as the container of the title-bar binding. The title bar takes its
        // value from the parent constructor, so this must follow super.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, replacing a pending 0x1. The nested binding
                // is invalidated as well, so it also rebinds on the next pass.
                dirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own mask is zero, outstanding work in the included title bar
        // still counts as pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar. Any other local id returns false.
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding3 titleBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which requests a rebind. Other field
            // ids change nothing and return false.
            case 0: {
                synchronized(this) {
                dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs any pending title-bar bindings through
        // executeBindingsOn. This binding has no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

}
