/*
 * Binds a refreshable list layout that embeds a title bar through an include, keeping the included
 * TitleBarBinding3 in step with this one. mapBindings builds the child binding from sIncludes and
 * stores it at slot 2, and the constructor links it with setContainedBinding. Invalidation,
 * pending checks, the lifecycle owner and bind passes are each forwarded to titleBar; a title-bar
 * change raises bit 0 of mDirtyFlags while invalidateAll uses bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public class ListRefreshBinding2 extends RefreshListBinding15 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six slots in all; the include declared inside the view at slot 1 is inflated from layout
        // w9 and its binding stored in slot 2, the slot cast to TitleBarBinding3 below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"widget_title_layout"},
                        new int[]{2},
                        new int[]{R.layout.w9});
    }
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eh, 3);
        sViewsWithIds.put(R.id.Zg, 4);
        sViewsWithIds.put(R.id.t3, 5);
    }
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final LinearLayout titleBarContainer;

    public ListRefreshBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListRefreshBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, numbered 0, which onFieldChange maps to
        // titleBar.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TitleBarBinding3) bindings[2]
            );
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.titleBarContainer = (LinearLayout) bindings[1];
        this.titleBarContainer.setTag(null);
        // Links titleBar to this binding, so a rebind the child requests is routed through this
        // one.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag and bit 0 is left for title-bar changes; the
                // child is invalidated too so a full refresh reaches it.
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
        // Pending work in the title bar counts here even when this binding's own flags are clear.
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
            // fieldId 0 is the library's id for a change to all properties; after invalidateAll
            // set 0x2, such a change makes the flags 0x3.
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
        // The flags are cleared first, then titleBar runs its own pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
