/*
 * Wraps a LinearLayout made of a left line, a text and a right line in typed view references.
 * ViewDataBinding.mapBindings collects the views into four slots, and the array constructor hands
 * them to the superclass. No variables are held, so rebinding only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class SectionHeaderBinding extends DividerTextBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding is pending from construction.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 3 by view id, in layout order left line, text, right line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.rightLine, 3);
    }

    public SectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes both lines first, slots 1 and 3, then the text in slot 2. The lines
        // are cast only to View, so any view type is accepted there.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable; any id gives true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; only the flags are cleared.
            this.dirtyFlags = 0;
        }
    }
}
