/*
 * Binds a search layout whose root directly includes a title bar, forwarding each lifecycle step
 * to the included TitleBarBinding3. mapBindings inflates the include into slot 1 and puts the
 * id-mapped views at slots 2 and 3, with the root at 0, and setContainedBinding links the child.
 * invalidateAll sets bit 1 and invalidates the child, a title-bar change sets bit 0, and
 * executeBindings clears both before running the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;

public class TitleSearchBinding extends SetPasswordBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The include sits in the root view, slot 0, and its binding lands in slot 1, which the
        // constructor casts to TitleBarBinding3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"widget_title_layout"},
                        new int[]{1},
                        new int[]{R.layout.w9});
    }
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u6, 2);
        sViewsWithIds.put(R.id.f3, 3);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public TitleSearchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, numbered 0, which onFieldChange maps to
        // titleBar.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (TitleBarBinding3) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation and bit 0 a title-bar change, so both can be
                // pending at once, 0x2 | 0x1 = 0x3.
                mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts, so callers also wait on the title bar.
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
        // The child gets the same owner, so both follow one lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding3 TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the library's id for a change to all properties.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
