/*
 * Binds a ConstraintLayout root and ten child views of a two-sided item layout, and runs the
 * dirty-flag cycle with no variables to apply. mapBindings fills an eleven-slot array, with the
 * root in slot 0 and each id in viewIds in its listed slot, 1 through 10. The array constructor
 * reorders those slots into the superclass's parameter order, keeps the root, and then calls
 * invalidateAll. That call marks the binding dirty and requests a rebind, and executeBindings
 * resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class ProfileBinding extends VersusItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        viewIds.put(com.quadabex.magpie.R.id.versus_item_view, 1);
        viewIds.put(com.quadabex.magpie.R.id.versus_first_layout, 2);
        viewIds.put(com.quadabex.magpie.R.id.versus_first_image, 3);
        viewIds.put(com.quadabex.magpie.R.id.versus_first_text, 4);
        viewIds.put(com.quadabex.magpie.R.id.versus_first_extra_text, 5);
        viewIds.put(com.quadabex.magpie.R.id.versus_second_layout, 6);
        viewIds.put(com.quadabex.magpie.R.id.versus_second_image, 7);
        viewIds.put(com.quadabex.magpie.R.id.versus_second_text, 8);
        viewIds.put(com.quadabex.magpie.R.id.versus_second_extra_text, 9);
        viewIds.put(com.quadabex.magpie.R.id.versus_icon, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // -1 marks every binding as dirty
    public long dirtyFlags = -1;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root slot plus ten mapped ids. Adding a view id to the static table means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 3
        // (versus_first_image) goes first as a RoundedImageView, then slot 7, then slot 10 as an
        // ImageView. The extra texts follow from slots 5 and 9, then the texts from 4 and 8, then
        // the layouts from 2 and 6, and slot 1 comes last as a plain View. A mismatched index
        // throws ClassCastException here or binds the wrong view.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[3], (RoundedImageView) bindings[7], (ImageView) bindings[10], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (View) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
