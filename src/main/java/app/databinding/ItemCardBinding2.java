/*
 * Concrete binding for the card item layout. It resolves the root and six views in one tree walk
 * and passes the six to the superclass. Pending work is a single flag word shared by
 * invalidateAll(), hasPendingBindings() and executeBindings() under this object's monitor. Nothing
 * is bound, so a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class ItemCardBinding2 extends ChatMessageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_card_title, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.card_layout, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_card_avatar, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_card_content, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_labels, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_card_time, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, so a read before the constructor's invalidateAll() already counts as pending;
     * invalidateAll() then narrows it to bit 0.
     */
    public long dirtyFlags = -1L;
    public ItemCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7 is index 0 for the root plus the six mapped ids at 1 to 6.
        this(bindingComponent,root,mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BadgeLabelsView) bindings[5]
            , (RoundedImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit under the lock, so hasPendingBindings() reports pending work until executeBindings() clears it.
                // requestRebind() runs outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every variable id, so a caller that checks the
        // result sees success whatever it passes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no change needs a rebind. With 0 local fields
        // passed to the superclass, no field is registered to report one.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
