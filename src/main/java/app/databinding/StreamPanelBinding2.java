/*
 * Concrete binding for a stream panel layout. It locates 27 views by id once, casts them to the
 * types StreamPanelBinding expects and passes them up, keeping only the root ConstraintLayout
 * itself. Binding state is one dirty-flag word guarded by synchronizing on this. invalidateAll
 * sets the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class StreamPanelBinding2 extends StreamPanelBinding  {

    /**
     * Null, so no included layouts are mapped for this binding.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.A goes to slot 9,
     * which the second constructor casts to the Barrier passed first to the superclass. Slot 0 is
     * not in the table and holds the root layout.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zj, 1);
        sViewsWithIds.put(R.id.T, 2);
        sViewsWithIds.put(R.id.y7, 3);
        sViewsWithIds.put(R.id.ch, 4);
        sViewsWithIds.put(R.id.a8, 5);
        sViewsWithIds.put(R.id.Cm, 6);
        sViewsWithIds.put(R.id.Sl, 7);
        sViewsWithIds.put(R.id.hl, 8);
        sViewsWithIds.put(R.id.A, 9);
        sViewsWithIds.put(R.id.Hf, 10);
        sViewsWithIds.put(R.id.Rm, 11);
        sViewsWithIds.put(R.id.N1, 12);
        sViewsWithIds.put(R.id.dh, 13);
        sViewsWithIds.put(R.id.lk, 14);
        sViewsWithIds.put(R.id.W2, 15);
        sViewsWithIds.put(R.id.R0, 16);
        sViewsWithIds.put(R.id.ro, 17);
        sViewsWithIds.put(R.id.Ie, 18);
        sViewsWithIds.put(R.id.as, 19);
        sViewsWithIds.put(R.id.sr, 20);
        sViewsWithIds.put(R.id.cg, 21);
        sViewsWithIds.put(R.id.ed, 22);
        sViewsWithIds.put(R.id.E, 23);
        sViewsWithIds.put(R.id.F, 24);
        sViewsWithIds.put(R.id.D, 25);
        sViewsWithIds.put(R.id.Sh, 26);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StreamPanelBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills an array of 27 slots: index 0 for the root plus
        // slots 1 through 26 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public StreamPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so changing a view
        // means editing both the id table and this cast list. The 0 is the local field count: no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.quadabex.magpie.ui.stream.StreamBecomeGuardView) bindings[25]
            , (com.quadabex.magpie.ui.stream.StreamBecomeHighNobleView) bindings[23]
            , (com.quadabex.magpie.ui.stream.StreamBecomeNormalNobleView) bindings[24]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.quadabex.magpie.ui.stream.GuardHeaderView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.quadabex.magpie.ui.stream.StreamPacketCountDownView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.quadabex.magpie.ui.stream.packet.PortalView) bindings[21]
            , (androidx.legacy.widget.Space) bindings[4]
            , (androidx.legacy.widget.Space) bindings[13]
            , (com.quadabex.magpie.ui.stream.StreamShoutCardView) bindings[26]
            , (androidx.legacy.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root layout, then records this binding on root so the
        // library can find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces an initial binding pass, after which executeBindings leaves mDirtyFlags at 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
