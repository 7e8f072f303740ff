/*
 * Binds twelve views of a row layout under a LinearLayout root and passes them to GiftSendBinding3
 * as typed fields. The view-only constructor builds a 13-slot array through mapBindings and
 * sViewsWithIds. The array constructor casts each slot in GiftSendBinding3's parameter order,
 * registers this binding on the root and marks it dirty. A lock-guarded dirtyFlags long is the
 * only binding state, and executeBindings() only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemRowBinding extends app.databinding.GiftSendBinding3  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12; in this table marker gets slot 7 and titleText gets slot
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_icon, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_title, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_image, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_content, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_label, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_value, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.marker, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_flag, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_note, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.titleText, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_count, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.row_subtitle, 12);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemRowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: twelve ids plus slot 0 for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass: row_content (slot 4) as a LinearLayout comes first, then
        // row_count (11). The ImageViews follow from slots 1, 3, 8 and 7, then the TextViews from
        // 9, 6, 5, 12, 10 and 2. Several TextViews sit side by side, so a misordered index
        // compiles and runs but puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        // Slot 0 holds the root, which must be a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so rootLayout is already assigned when this sets the flag to 1 and calls
        // requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is enough for hasPendingBindings(), which tests only for nonzero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for whatever variableId is given; the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field: the super call registered 0 local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
