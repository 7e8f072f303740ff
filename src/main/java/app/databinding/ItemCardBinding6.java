/*
 * Binds a card item whose root is a LinearLayout. The constructor resolves seven child views by id
 * into an eight-slot array and passes them to the TabsActivityBinding parent in that parent's
 * parameter order. The layout has no variables, includes or observed fields. Because of that, the
 * dirty mask only moves between 0x1 after invalidation and 0 after executeBindings, and no view
 * values are written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class ItemCardBinding6 extends TabsActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // Slot 0 is the root, and iv_avatar through layout_more occupy slots 1 to 7. That is why
        // mapBindings receives a size of 8.
        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.iv_avatar, 1);
        viewIds.put(com.quadabex.magpie.R.id.tv_name, 2);
        viewIds.put(com.quadabex.magpie.R.id.iv_badge, 3);
        viewIds.put(com.quadabex.magpie.R.id.tv_desc, 4);
        viewIds.put(com.quadabex.magpie.R.id.tv_count, 5);
        viewIds.put(com.quadabex.magpie.R.id.tv_price, 6);
        viewIds.put(com.quadabex.magpie.R.id.layout_more, 7);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Begins at -1, then the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ItemCardBinding6(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public ItemCardBinding6(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, slot 3 (iv_badge) comes
        // second and slot 7 (layout_more) third as a FrameLayout, while slot 2 (tv_name) comes
        // last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
            this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view, so it can
        // be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the single full-rebind bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change report leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the mask under the lock, because there is nothing to evaluate or apply.
            this.dirtyFlags = 0;
        }
    }

}
