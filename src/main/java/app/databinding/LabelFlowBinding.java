/*
 * Binds a layout whose root is a LinearLayout and whose eight id'd children are handed to
 * ProfileEditBinding. The static table gives each child id a slot in the array that mapBindings
 * fills, and slot 0 holds the root. The binding has no variables or observed fields, so a rebind
 * cycle only sets and clears mDirtyFlags. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it; both do this under a lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding without variables; the child views are held by {@link ProfileEditBinding}.
 */
public class LabelFlowBinding extends ProfileEditBinding {
    /**
     * No included layouts, so mapBindings resolves views by id alone.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 match the indexes the second constructor casts. For example,
        // R.id.label_flow is put in slot 5 and arrives there as the AddLabelFlowLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_image, 1);
        sViewsWithIds.put(R.id.label_input, 2);
        sViewsWithIds.put(R.id.input_side_text, 3);
        sViewsWithIds.put(R.id.flow_header_text, 4);
        sViewsWithIds.put(R.id.label_flow, 5);
        sViewsWithIds.put(R.id.flow_footer_text, 6);
        sViewsWithIds.put(R.id.lower_text, 7);
        sViewsWithIds.put(R.id.bottom_text, 8);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public LabelFlowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LabelFlowBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to react to. Each
        // cast must match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (com.quadabex.magpie.ui.login.AddLabelFlowLayout) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (android.widget.EditText) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag only marks that a pass is due, since no expressions depend on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings resets the flag to zero.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate; only the pending state is cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
