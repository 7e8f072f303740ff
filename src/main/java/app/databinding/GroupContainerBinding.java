/*
 * Binds a LinearLayout root that contains one included layout to SectionHeaderBinding2. The
 * included binding, groupInfo of type UserCardBinding2, is registered as local field 0, so its
 * changes arrive through onFieldChange. Bit 0 of mDirtyFlags records a change in groupInfo, and
 * bit 1 is the full-invalidation bit. Invalidation, pending checks, execution and lifecycle owner
 * are all passed on to groupInfo, so the included views update together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class GroupContainerBinding extends SectionHeaderBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root, the included layout in slot 1, and the two id-tagged views in
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Under the root (slot 0), the include tagged item_group is built from layout l6 and
        // stored in slot 1.
        sIncludes.setIncludes(0
                , new String[]{"item_group"}
                , new int[]{1}
                , new int[]{com.quadabex.magpie.R.layout.l6});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.ao, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.S5, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public GroupContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public GroupContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the included binding passed as
        // bindings[1].
        super(bindingComponent, root, 1
                , (View) bindings[3]
                , (UserCardBinding2) bindings[1]
                , (TextView) bindings[2]
        );
        // Registers groupInfo as a child binding so that its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(groupInfo);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending even when its own flags are zero.
        if (groupInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, kept apart from bit 0, which marks changes in groupInfo.
            mDirtyFlags = 2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included views.
        groupInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the only registered field, so any other id falls through to
                // false.
                return onGroupInfoChanged((UserCardBinding2) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onGroupInfoChanged(UserCardBinding2 GroupInfo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the id for all properties, so this covers a change to the whole
            // included binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change during that run sets a new bit
        // and is not lost.
        ViewDataBinding.executeBindingsOn(groupInfo);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe live data.
        groupInfo.setLifecycleOwner(lifecycleOwner);
    }
}
