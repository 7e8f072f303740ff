/*
 * Binds a LinearLayout that holds an included title layout and a content container to the fields
 * of RuleLayoutBinding. The included title layout comes back as its own TitleBarBinding3. The
 * parent registers it as a contained binding and observes it as local field 0. Invalidation,
 * pending checks, binding passes and the lifecycle owner are all passed on from this binding to
 * the title bar. The parent keeps its own state in mDirtyFlags: bit 0x2 means a full invalidate
 * and bit 0x1 means the title bar changed. executeBindings() clears both bits before it runs the
 * title bar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarContentBinding extends RuleLayoutBinding {

    /**
     * Sized to the three slots of the bindings array, so include information can be attached to
     * any slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Under the root, slot 0, the tag named here is inflated from widget_title_layout, and its
        // binding is put into slot 1 rather than a plain view.
        sIncludes.setIncludes(
            0, new String[]{"widget_title_layout"},
            new int[]{1}, new int[]{com.quadabex.magpie.R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.contentLayout, 2);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    /**
     * All bits start set; the invalidateAll() call at the end of the constructor replaces this with 0x2.
     */
    public long mDirtyFlags = -1;

    public TitleBarContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is slot 0, the included title bar slot 1 and contentLayout slot 2, which gives
        // a size of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar is observed as local field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (TitleBarBinding3) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Must come before invalidateAll(), which calls titleBar.invalidateAll().
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any 0x1 bit, since a full invalidate covers a title bar change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views rebind in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested binding counts as pending here, even when this
        // binding's own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a title bar change, apart from the 0x2 bit set by invalidateAll().
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets ViewDataBinding schedule a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change that comes in while the title bar binds marks
            // this binding dirty again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, inside this pass, rather than waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(titleBar);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
