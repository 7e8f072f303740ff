/*
 * Binds a layout whose root LinearLayout holds a back image, a page title, a badge container, a
 * gift image, a gift name, a coin count and a send button, and hands those seven views to
 * GiftSendBinding4. Only dirtyFlags changes after construction: invalidateAll() sets it,
 * hasPendingBindings() reads it and executeBindings() clears it, with no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class ItemInfoBinding2 extends GiftSendBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots in the 8-entry bindings array; slot 0 is the root, so the seven views take slots 1
        // to 7.
        viewIds.put(R.id.backImage, 1);
        viewIds.put(R.id.pageTitleText, 2);
        viewIds.put(R.id.badgeContainer, 3);
        viewIds.put(R.id.giftThumb, 4);
        viewIds.put(R.id.giftNameText, 5);
        viewIds.put(R.id.coinCountText, 6);
        viewIds.put(R.id.sendButton, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ItemInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public ItemInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow GiftSendBinding4's parameter order, so badgeContainer from slot 3 comes
        // first. A cast that does not match the view in its slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the super call, so the field initializer's all-ones value is replaced by 0x1
        // before construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x1, so hasPendingBindings() reports pending until executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local field count 0), so this always returns false and never marks
        // the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
