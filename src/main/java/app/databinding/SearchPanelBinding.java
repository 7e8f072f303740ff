/*
 * Builds RemarkEditBinding from a remark-editing panel. The panel has a remark cell, a
 * ClearEditText, a nickname text and an included widget_title_layout title bar. The title bar's
 * own binding is contained by this one and observed as local field 0. Its changes set bit 0x1
 * through onTitleBarChanged. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward the call to the title-bar binding too, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.ClearEditText;

public class SearchPanelBinding extends RemarkEditBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        // Five slots. The title bar is included inside the root at slot 0, and its binding fills
        // slot 1.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
            0, new String[] {"widget_title_layout"},
            new int[] {1},
            new int[] {R.layout.widget_title_layout});
        viewIds = new SparseIntArray();
        // The remaining ids take slots 2 to 4, after the include.
        viewIds.put(R.id.cell_remark, 2);
        viewIds.put(R.id.edit_remark, 3);
        viewIds.put(R.id.txt_nickname, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public SearchPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root, the title-bar binding and three mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public SearchPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 counts one observed local field: the included title bar, which is local field 0 in
        // onFieldChange().
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (ClearEditText) bindings[3]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the title bar's parent so the title bar's changes reach onFieldChange().
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The title bar is then invalidated too, before the
                // rebind request.
                dirtyFlags = 0x2L;
        }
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
        // The panel also counts as pending when only the title bar has work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The object is the title-bar binding, cast to TitleBarBinding3 before its field id is
            // checked.
            return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // This binding's flags are cleared first, and then the title bar's bindings run.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as the panel.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other id returns false and leaves
     * dirtyFlags as they are.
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
