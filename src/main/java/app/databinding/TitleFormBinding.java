/*
 * Binds a form with two text inputs, a check box, a commit text and an included title-bar layout
 * to ActivityIdVerifyBinding's fields. The included layout has its own binding, TitleBarBinding3,
 * in slot 1. It is registered as a contained binding, and dirty checks, invalidation, execution
 * and the lifecycle owner are all passed down to it. Two dirty bits are kept: invalidateAll sets
 * 0x2 and invalidates the child, a change reported by the child sets 0x1, and executeBindings
 * clears both before running the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleFormBinding extends ActivityIdVerifyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 0 (the root), and its binding is stored in slot
        // 1. The six slots cover the root, the include and ids 2 to 5.
        includes.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.name_input, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.id_card_input, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.agreement_check, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.commit_button, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public TitleFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public TitleFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 allows one watched field; onFieldChange routes local field 0 to the title bar.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (CheckBox) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (TitleBarBinding3) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work also counts, so a change in the title bar alone keeps this
        // binding pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
        // Only field id 0 sets the titleBar bit; any other field id returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child runs its own pending bindings; this class
        // has no expressions of its own to apply.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe LiveData under the same
        // lifecycle as this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
