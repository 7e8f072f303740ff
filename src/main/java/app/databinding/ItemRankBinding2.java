/*
 * Concrete binding for the rank item layout. The root and five views are looked up by id once, and
 * the five go to the superclass. A flag word records whether a rebind is still due:
 * invalidateAll() raises it and asks for a rebind, and executeBindings() lowers it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

public class ItemRankBinding2 extends WeekRankBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_rank, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_nickname, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_rank_value, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_rank_label, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    public ItemRankBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and tv_rank through tv_rank_label at 1 to 5.
        this(bindingComponent,root,mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRankBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: bindings[2], the iv_avatar view, comes first,
        // and bindings[1], tv_rank, comes last.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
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
                dirtyFlags = 0x1L;
        }
        // Runs after the monitor is released, so scheduling the rebind never holds this object's
        // lock.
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
        // Every id is accepted and nothing is stored; the method always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no rebind is wanted; no observable field is registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock, so hasPendingBindings() returns false until invalidateAll() sets one again.
            this.dirtyFlags = 0;
        }
    }
}
