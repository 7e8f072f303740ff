/*
 * Fills FamilyViewerBinding from a six-slot array that mapBindings builds for a card layout. The
 * card holds a close icon, a picture, two text views and a viewer button. The root
 * ConstraintLayout is kept here, has its tag cleared, and then carries this binding through
 * setRootTag. There are no observed fields or expressions. The rebind methods only set and clear
 * one dirty bit, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadabex.magpie.R;

public class ProfileCardBinding2 extends FamilyViewerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Ids fill slots 1 to 5. Slot 0 is kept for the root, so R.id.btn_viewer_family ends up in
        // bindings[5].
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_close, 1);
        viewIds.put(R.id.pic, 2);
        viewIds.put(R.id.text1, 3);
        viewIds.put(R.id.tv_family_name, 4);
        viewIds.put(R.id.btn_viewer_family, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ProfileCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public ProfileCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields. The views go in the superclass's parameter order, not slot order;
        // slot 5, the button, is passed first.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings matched on the root, before the root is tagged with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Stays true until executeBindings() runs, since the invalidateAll() call in the constructor leaves 0x1 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no values are bound to views.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
