/*
 * Maps a RelativeLayout root holding two LinearLayout rows of RelativeLayout slots onto
 * PropsBinding's fields. Each slot holds a CircularProgressIndicator and an ImageView, and a
 * separate TextView sits beside them. mapBindings fills a 16-slot array from the id table, and the
 * array constructor casts all 15 non-root slots into the superclass. The binding carries no
 * variables; mDirtyFlags, shared by the invalidate, execute and pending-check methods, is its only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressPanelBinding extends PropsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their slot in the bindings array
    static {
        // Slots are numbered in the order the table lists the views, so slot4's views take slots 9
        // to 11 ahead of slot3's at 12 to 14.
        sViewsWithIds.put(R.id.prop_row1, 1);
        sViewsWithIds.put(R.id.prop_slot1, 2);
        sViewsWithIds.put(R.id.prop_progress1, 3);
        sViewsWithIds.put(R.id.prop_image1, 4);
        sViewsWithIds.put(R.id.prop_slot2, 5);
        sViewsWithIds.put(R.id.prop_progress2, 6);
        sViewsWithIds.put(R.id.prop_image2, 7);
        sViewsWithIds.put(R.id.prop_row2, 8);
        sViewsWithIds.put(R.id.prop_slot4, 9);
        sViewsWithIds.put(R.id.prop_progress4, 10);
        sViewsWithIds.put(R.id.prop_image4, 11);
        sViewsWithIds.put(R.id.prop_slot3, 12);
        sViewsWithIds.put(R.id.prop_progress3, 13);
        sViewsWithIds.put(R.id.prop_image3, 14);
        sViewsWithIds.put(R.id.prop_tip_text, 15);
    }
    // views
    @NonNull
    public final RelativeLayout mRoot;

    public ProgressPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the 15 id slots plus slot 0 for the root RelativeLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ProgressPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Grouped by type, not by slot. The four images come first as slots 4, 7, 14, 11, then the
        // four indicators as 3, 6, 13, 10, then the text, the rows and the slots. The image in
        // slot 14 is passed third and the one in slot 11 fourth, because the superclass takes the
        // third and fourth images in the order that puts slot3's before slot4's.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (CircularProgressIndicator) bindings[3]
            , (CircularProgressIndicator) bindings[6]
            , (CircularProgressIndicator) bindings[13]
            , (CircularProgressIndicator) bindings[10]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            );
        // Slot 0 is cast to RelativeLayout, so this class only fits a layout whose root is that
        // type.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId , @Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
