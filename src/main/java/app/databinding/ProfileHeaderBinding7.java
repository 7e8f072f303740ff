/*
 * Hands a 15-view header layout to RankTop3Binding, whose SwipeRefreshLayout root is kept by the
 * superclass instead of a field here. mapBindings places the root at slot 0 and the fourteen ids
 * of sViewsWithIds at slots 1 to 14, and the constructor casts every slot once before
 * invalidating. With no variables or observed fields, the binding's whole state is mDirtyFlags,
 * set to bit 0 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public class ProfileHeaderBinding7 extends RankTop3Binding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.g, 1);
        sViewsWithIds.put(R.id.Re, 2);
        sViewsWithIds.put(R.id.gb, 3);
        sViewsWithIds.put(R.id.Mq, 4);
        sViewsWithIds.put(R.id.cr, 5);
        sViewsWithIds.put(R.id.Qe, 6);
        sViewsWithIds.put(R.id.fb, 7);
        sViewsWithIds.put(R.id.Lq, 8);
        sViewsWithIds.put(R.id.br, 9);
        sViewsWithIds.put(R.id.Se, 10);
        sViewsWithIds.put(R.id.hb, 11);
        sViewsWithIds.put(R.id.Nq, 12);
        sViewsWithIds.put(R.id.dr, 13);
        sViewsWithIds.put(R.id.Zg, 14);
    }

    public ProfileHeaderBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is slot 0 for the root plus the 14 mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ProfileHeaderBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes into this call as well, so the layout's root must be a
        // SwipeRefreshLayout or the cast fails.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RoundedImageView) bindings[7]
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[14]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            );
        // The root's tag is cleared through the inherited refreshLayout field, and setRootTag then
        // stores this binding on root.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots were reserved, so every call reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
