/*
 * Binds a card list item layout of twenty views to its parent binding class's typed fields, with
 * no variables and no observed fields. The static table places nineteen id-found views at slots 1
 * to 19 and the root FrameLayout sits at slot 0; the second constructor casts each slot in the
 * parent's parameter order. Construction ends with invalidateAll(), whose scheduled
 * executeBindings() just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class ItemCardListBinding extends LiveRoomBinding3 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds.put(com.quadabex.magpie.R.id.q4, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Wr, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Bb, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.R6, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Zg, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Zq, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Xb, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.B6, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.N4, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Q4, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.X3, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.d4, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.s4, 13);
        sViewsWithIds.put(com.quadabex.magpie.R.id.H5, 14);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Lb, 15);
        sViewsWithIds.put(com.quadabex.magpie.R.id.U6, 16);
        sViewsWithIds.put(com.quadabex.magpie.R.id.kg, 17);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Yq, 18);
        sViewsWithIds.put(com.quadabex.magpie.R.id.zr, 19);
    }

    @androidx.annotation.NonNull
    public final FrameLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1;

    public ItemCardListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twenty slots: table indexes 1 to 19 plus the root at 0, so a new id-found view needs a
        // larger count here.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ItemCardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter it fills, so slot 11 goes first and slot 1
        // third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (CardView) bindings[14]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[16]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[17]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            );
        // Slot 0 is not passed up, so the root FrameLayout is kept in this class.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag mapBindings relied on to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind never meets an
        // unassigned view.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Flags are read and written under this lock, so a check cannot race a reset in executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets flags to 1, replacing the -1 from construction; any nonzero value reads as
            // pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is accepted and its value discarded, as this binding stores no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // After this, hasPendingBindings() returns false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }
}
