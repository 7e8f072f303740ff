/*
 * Binds a profile header whose root is a ConstraintLayout. The constructor maps seven child views
 * by id into an eight-slot array and passes them to the MysteryInfoBinding parent in that parent's
 * parameter order. One of those views, the background, is typed only as View. The layout has no
 * variables, includes or observed fields. The dirty mask therefore just goes from 0x1 after
 * invalidation to 0 after executeBindings, with nothing bound to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class ProfileHeaderBinding5 extends MysteryInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slot 0 is the root and bg_mystery_info through btn_report occupy slots 1 to 7, which
        // gives mapBindings a size of 8.
        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.bg_mystery_info, 1);
        viewIds.put(com.quadabex.magpie.R.id.tv_at, 2);
        viewIds.put(com.quadabex.magpie.R.id.btn_manager, 3);
        viewIds.put(com.quadabex.magpie.R.id.img, 4);
        viewIds.put(com.quadabex.magpie.R.id.tv_mystery_name, 5);
        viewIds.put(com.quadabex.magpie.R.id.tv_mystery_wealth_level, 6);
        viewIds.put(com.quadabex.magpie.R.id.btn_report, 7);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The starting -1 is replaced with 0x1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public ProfileHeaderBinding5(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public ProfileHeaderBinding5(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the parent's order. For example, slot 1 (bg_mystery_info) goes first as
        // a plain View, and slot 3 (btn_manager) and slot 7 (btn_report) follow as TextViews.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
            this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root, then setRootTag stores this binding there for later lookup
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single full-rebind bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, the initial -1 included, means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the mask, because no expressions exist to evaluate.
            this.dirtyFlags = 0;
        }
    }

}
