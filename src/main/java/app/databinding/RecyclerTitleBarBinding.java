/*
 * Binds a list screen whose root LinearLayout includes widget_title_layout as a nested
 * TitleBarBinding3, alongside a switch, a swipe-refresh layout and a RecyclerView. The constructor
 * maps the tree into five slots, passes them to RecyclerSwitchBinding2 and registers the title bar
 * as a contained binding. In dirtyFlags, bit 0x1 records a whole-object change from the title bar
 * and bit 0x2 a full invalidation. Running the bindings clears the flags and then executes the
 * title bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public class RecyclerTitleBarBinding extends RecyclerSwitchBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    // pending rebind flags
    public long dirtyFlags = -1L;

    static {
        // Five slots: 0 is the root, 1 the title bar binding, and 2 to 4 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly in the root (slot 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0,
                new String[]{"widget_title_layout"},
                new int[]{1},
                new int[]{R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchButton, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }




    //pos 0 TitleBarBinding3
    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        // Only field id 0, meaning the whole title bar changed, sets bit 0x1. Any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the one observed field matching the count of 1 given to
        // the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the title bar runs, so a change raised meanwhile
            // re-marks this binding instead of being erased.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar makes this binding pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment discards bit 0x1 in favour of the full-invalidate bit. The title bar is
            // invalidated first so that it also rebinds.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar's lifecycle-aware data follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }


    public RecyclerTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the root, resolving the include through sIncludes and
        // the rest through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecyclerTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The superclass takes the views in reverse slot order (4, 3, 2, then the title bar from
        // slot 1), plus 1 observed field.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (SwitchCompat) bindings[2]
                , (TitleBarBinding3) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's mapping tag is no longer needed once it is held in rootLayout, so it is
        // cleared.
        this.rootLayout.setTag(null);
        // Makes this the containing binding, so title bar rebind requests are routed through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

}
