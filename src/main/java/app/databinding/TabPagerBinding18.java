/*
 * Wires a tabbed layout with two RecyclerViews into RankBinding3, keeping a FrameLayout root here.
 * mapBindings maps the thirteen ids of sViewsWithIds to slots 1 to 13 and the root to slot 0. The
 * constructor hands each of slots 1 to 13 once to the superclass, clears the root's tag, stores
 * the binding on root and invalidates. After that the only state is mDirtyFlags, which
 * invalidateAll sets to bit 0 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

public class TabPagerBinding18 extends RankBinding3 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.G, 1);
        sViewsWithIds.put(R.id.su, 2);
        sViewsWithIds.put(R.id.I2, 3);
        sViewsWithIds.put(R.id.Lt, 4);
        sViewsWithIds.put(R.id.mg, 5);
        sViewsWithIds.put(R.id.ah, 6);
        sViewsWithIds.put(R.id.Xs, 7);
        sViewsWithIds.put(R.id.Ku, 8);
        sViewsWithIds.put(R.id.ng, 9);
        sViewsWithIds.put(R.id.bh, 10);
        sViewsWithIds.put(R.id.Ys, 11);
        sViewsWithIds.put(R.id.It, 12);
        sViewsWithIds.put(R.id.Jt, 13);
    }
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public TabPagerBinding18(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding18(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The paired types (ProgressBar at 5 and 9, RecyclerView at 6 and 10, TextView at 7 and
        // 11, FrameLayout at 12 and 13) must line up with the superclass's parameter order, since
        // swapping same-typed slots still compiles but wires the wrong views.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[5]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (RelativeLayout) bindings[4]
            , (TabLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            );
        // Slot 0 is the root; setRootTag stores this binding on it for later lookup.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() clears the flags.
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
        // Zero observed fields were reserved, so this reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
