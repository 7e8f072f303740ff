/*
 * Holds the views of a card layout (a container, an image and six text views) and binds no data
 * variables. The root-only constructor has mapBindings fill a 9-slot array: the root FrameLayout
 * goes in slot 0 and the ids in sViewsWithIds go in slots 1 to 8. The array constructor then
 * passes those views to the superclass. dirtyBits is the only state: invalidateAll sets it to 1
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardBinding extends ShareDialogBinding2 {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings stores the view carrying each id at the slot given here, so card_container
        // ends up in bindings[1] and card_sixth_text in bindings[8].
        sViewsWithIds.put(com.quadabex.magpie.R.id.card_container, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.common_image, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.card_first_text, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.card_second_text, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.card_third_text, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.card_fourth_text, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.card_fifth_text, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.card_sixth_text, 8);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyBits;

    public CardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root at slot 0 plus the eight mapped ids; sIncludes is null because no
        // nested binding is expected.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order, so bindings[6]
        // (card_fourth_text) is passed first. A layout whose view type no longer matches a cast
        // fails here with ClassCastException. The 0 matches onFieldChange, which handles no local
        // field ids.
        super(bindingComponent, root, 0, (TextView) bindings[6],
                (ImageView) bindings[2], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[5], (ConstraintLayout) bindings[1], (TextView) bindings[4],
                (TextView) bindings[3]);

        // Invalidation marker for the constructor; invalidateAll overwrites it with 1 before the
        // constructor returns.
        this.dirtyBits = -1L;

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of dirtyBits all take the lock, because a rebind may clear the field
        // while another thread sets it.
        synchronized (this) {
            this.dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the bits is the whole rebind.
        synchronized (this) {
            this.dirtyBits = 0L;
        }
    }
}
