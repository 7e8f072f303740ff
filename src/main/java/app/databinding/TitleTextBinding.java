/*
 * Binds a layout whose root container holds an included title layout and three text views, and
 * keeps the title's nested binding in step with this one. The single local field, id 0, is the
 * title binding: a change it reports with field id 0 sets dirty bit 0x1L, while invalidateAll sets
 * 0x2L. Invalidation, pending checks, the lifecycle owner and executeBindings all forward to the
 * title binding after this binding's own flag work.
 */
package app.databinding;

import android.view.View;

import com.quadabex.magpie.R;

public class TitleTextBinding extends TitleStatusBinding {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: root at 0, the included title at 1, and btn_open, tv_status and tv_tip at 2
        // to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"widget_title_layout"},
                new int[]{1},
                new int[]{R.layout.widget_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_open, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
    }

    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout titleContainer;

    public TitleTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order passes tv_tip (slot 4) first, then the title binding from slot 1.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (TitleBarBinding3) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.titleContainer = (android.widget.LinearLayout) bindings[0];
        this.titleContainer.setTag(null);
        // Links the title binding to this binding as its container.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L marks a full rebind, keeping 0x1L for title changes.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches to the private titleBar method, not the field of the same name.
                return titleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

  private boolean titleBar(TitleBarBinding3 TitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Both bits are cleared before the title binding's own bindings run.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
