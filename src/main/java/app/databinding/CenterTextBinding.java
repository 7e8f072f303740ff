/*
 * Binds a twenty-view card layout to the typed fields of its parent binding class; it holds no
 * data variables and observes no fields. mapBindings fills a twenty-slot array using the static id
 * table for slots 1 to 19 and the root's layout tag for slot 0, and the second constructor casts
 * each slot in the parent's parameter order. After construction invalidateAll() marks the binding
 * dirty and requests a rebind, whose executeBindings() only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.CenterDrawableTextView;

public class CenterTextBinding extends ProfileCardBinding4 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds.put(com.quadabex.magpie.R.id.N5, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.E7, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.z7, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Xe, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.sj, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.xg, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Go, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.O5, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.kc, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.a8, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.cl, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Cm, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.jl, 13);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Xj, 14);
        sViewsWithIds.put(com.quadabex.magpie.R.id.yg, 15);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Al, 16);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ho, 17);
        sViewsWithIds.put(com.quadabex.magpie.R.id.M0, 18);
        sViewsWithIds.put(com.quadabex.magpie.R.id.f3, 19);
    }

    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work from construction.
     */
    public long mDirtyFlags = -1;

    public CenterTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array length 20 is the highest table index, 19, plus one, with the root at slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public CenterTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: slots 18 and 19
        // go first as CenterDrawableTextView, so a change to the id table or the layout must keep
        // these casts in step.
        super(bindingComponent, root, 0
            , (CenterDrawableTextView) bindings[18]
            , (CenterDrawableTextView) bindings[19]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (RoundedImageView) bindings[10]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            );
        // Slot 0, the root LinearLayout, is not passed to the parent constructor, so it is kept in
        // this class's own field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock that invalidateAll() and executeBindings() write them under.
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
            // Any nonzero value marks work pending; 1 is the only bit this binding uses.
            mDirtyFlags = 1;
        }
        // Schedules executeBindings() instead of running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // True for any id, with the value ignored, because there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings() false again; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
