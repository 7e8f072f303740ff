/*
 * Binds a layout of nine views found by id, one of them a ConstraintLayout Guideline, beneath a
 * LinearLayout root to the fields of CouponItemBinding. There are no includes and no observed
 * fields. The view constructor resolves ids through mapBindings into a ten-slot array, and the
 * array constructor passes the slots to the parent in the parent's own order. Its only state is
 * dirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public class StreamGuidelineBinding extends CouponItemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The values run from 1 to 9, with slot 0 left for the root. Slot 3 holds the Guideline.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.quadabex.magpie.R.id.header_text, 1);
        viewIdMap.put(com.quadabex.magpie.R.id.item_icon, 2);
        viewIdMap.put(com.quadabex.magpie.R.id.guideLine, 3);
        viewIdMap.put(com.quadabex.magpie.R.id.primary_text, 4);
        viewIdMap.put(com.quadabex.magpie.R.id.secondary_text, 5);
        viewIdMap.put(com.quadabex.magpie.R.id.caption_text, 6);
        viewIdMap.put(com.quadabex.magpie.R.id.note_text, 7);
        viewIdMap.put(com.quadabex.magpie.R.id.remark_text, 8);
        viewIdMap.put(com.quadabex.magpie.R.id.summary_text, 9);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public StreamGuidelineBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 covers the root plus the nine mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    public StreamGuidelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order, for example slot 9 first and slot 1 eighth. The parent's
        // parameter order, not the id map, decides which field each view fills.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (Guideline) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's layout tag so that setRootTag can store this binding there instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called once all fields are assigned, since it marks the binding pending before calling
        // requestRebind().
        invalidateAll();
    }

    /**
     * Every bit is set until invalidateAll() narrows it to 0x1; hasPendingBindings() reports pending either way.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notices are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as hasPendingBindings() and invalidateAll(), so a reader sees either the old flags or 0.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
