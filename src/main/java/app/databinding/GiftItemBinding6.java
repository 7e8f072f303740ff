/*
 * Binds a LinearLayout-rooted dialog layout holding a title, a RoundedImageView avatar, six info
 * TextViews and two button TextViews. The two-argument constructor gathers the views into an
 * eleven-slot array through mapBindings, keyed by viewsWithIds. The array constructor casts the
 * slots, passes them up and links the root to this binding. Rebinding state is the single
 * dirtyFlags field: invalidateAll raises it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class GiftItemBinding6 extends FinishDialogBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // View ids and their slots in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.dialogTitle, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivUserAvatar, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvName, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvCategory, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvIncome, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvDuration, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvWatchers, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvViewers, 8);
        viewsWithIds.put(com.quadabex.magpie.R.id.btnConfirm, 9);
        viewsWithIds.put(com.quadabex.magpie.R.id.btnCancel, 10);
    }

    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public GiftItemBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots are needed: 0 for the root plus ten ids numbered 1 to 10, so a smaller
        // count would leave btnCancel's slot 10 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public GiftItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, so slot 10 (btnCancel) comes first and slot 2
        // is cast to RoundedImageView. A mismatched view type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag(root) then links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so requestRebind() runs with every field set and dirtyFlags at 1.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Leaves no bits set, so hasPendingBindings() is false until invalidateAll().
            this.dirtyFlags = 0;
        }
    }
}
