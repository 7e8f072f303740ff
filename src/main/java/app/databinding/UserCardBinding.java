/*
 * Wraps a ConstraintLayout rank card in typed view references. The card holds three rank layouts,
 * a cover image, and name, level, info and count texts. ViewDataBinding.mapBindings fills a
 * nine-slot array from the view tree. The array constructor casts each slot and hands it to the
 * superclass. No variables are kept, so a bind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public class UserCardBinding extends RankItemBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1L, all bits set, so bindings are pending from construction.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 8; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_layout3, 1);
        sViewsWithIds.put(R.id.rank_layout2, 2);
        sViewsWithIds.put(R.id.rank_layout1, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_level, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
    }

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rank layouts are passed as 3, 2, 1 and the texts as 8 down to 5, following the
        // superclass's parameters. The rank layouts are cast only to View, but the texts and the
        // cover throw ClassCastException on a type mismatch.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[4]
                , (View) bindings[3]
                , (View) bindings[2]
                , (View) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, then requests a rebind outside the lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held; any id gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so nothing observed dirties the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the pending state without touching any view.
            this.dirtyFlags = 0;
        }
    }
}
