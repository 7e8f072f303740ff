/*
 * Collects the seventeen views of the group info screen into the group-info binding and keeps a
 * dirty flag for the binding pass. The public constructor maps each id in sViewsWithIds to a slot
 * of an array, and the private one casts each slot to the type the superclass expects, in slot
 * order. After that the root is tagged with this binding and invalidateAll schedules a pass that
 * only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for activity_group_info: its root carries the tag "layout/activity_group_info_0", each view of
 * GroupInfoBinding2 is found by its id.
 */
public class ActivityGroupInfoBinding extends GroupInfoBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot matches one superclass parameter: R.id.membersView sits in slot 9 and is cast
        // to GroupMembersView as the ninth view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.btnBottom, 4);
        sViewsWithIds.put(R.id.btnEdit, 5);
        sViewsWithIds.put(R.id.btnMore, 6);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 7);
        sViewsWithIds.put(R.id.hotLayout, 8);
        sViewsWithIds.put(R.id.membersView, 9);
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.tvBio, 11);
        sViewsWithIds.put(R.id.tvBottom, 12);
        sViewsWithIds.put(R.id.tvGroupNumber, 13);
        sViewsWithIds.put(R.id.tvHot, 14);
        sViewsWithIds.put(R.id.tvName, 15);
        sViewsWithIds.put(R.id.tvStatus, 16);
        sViewsWithIds.put(R.id.tvTotalCoin, 17);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and any non-zero
     * value counts as a pending binding.
     */
    private long mDirtyFlags = -1;

    public ActivityGroupInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the seventeen mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityGroupInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.quadabex.magpie.widget.SmBannerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quadabex.magpie.ui.group.GroupMembersView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The plain tag is cleared, and setRootTag then records this binding on the root so a
        // later lookup from that view returns it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the pending state without touching any view. The lock matches the one in
     * invalidateAll, so the two writes to the flag never interleave.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
