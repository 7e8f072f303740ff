/*
 * Builds VipRecyclerBinding from a page with a recycler view, an upgrade text view and an included
 * widget_title_layout title bar. The title bar carries its own TitleBarBinding3. That binding is
 * registered through setContainedBinding and watched as local field 0, so its changes set bit 0x1
 * here. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward the
 * call to the title-bar binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public class ListPageBinding6 extends VipRecyclerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // Four slots. The title bar is included inside the root (slot 0), and its binding is
        // stored in slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
            0, new String[] {"widget_title_layout"},
            new int[] {1},
            new int[] {R.layout.widget_title_layout});
        viewIds = new SparseIntArray();
        // The recycler view and upgrade view take slots 2 and 3, after the include.
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.upgrade_vip, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public ListPageBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ListPageBinding6(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 observed local field: the title bar. The views are passed in superclass order, so slot
        // 2 comes before slot 1.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title bar to this binding, so its changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, per the flag mapping below.
                dirtyFlags = 0x2L;
        }
        // The included title bar gets the same call before requestRebind().
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending for the page.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the only one, and it is always the title bar. Other ids fall
            // through to false.
            return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Clears this binding's flags, then runs the title bar's bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar takes the same lifecycle owner as the page.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id without storing the value.
        return true;
    }

    /**
     * Field id 0 sets bit 0x1 and reports the change as handled. Any other field id is ignored.
     */
    private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleBar changed
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
