/*
 * Binds a linear-layout card of avatar, title, content, arrow, icon and price views, wrapped in an
 * inner item layout, to the fields of GiftRingBinding. mapBindings fills an eight-slot array from
 * viewIds. The array constructor casts the slots into the superclass, clears and then sets the
 * root tag, and calls invalidateAll last. Rebinding touches only dirtyFlags, which is guarded by
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

public class ItemCardBinding5 extends GiftRingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are array indices; index 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slot in the bindings array
    static {
        viewIds.put(R.id.layout_item, 1);
        viewIds.put(R.id.iv_avatar, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_content, 4);
        viewIds.put(R.id.iv_arrow, 5);
        viewIds.put(R.id.iv_icon, 6);
        viewIds.put(R.id.tv_price, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits set at start, so the binding counts as pending until executeBindings.
     */
    public long dirtyFlags = -1L;

    public ItemCardBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root slot plus seven mapped ids (indices 1 to 7).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it; no view depends on a variable.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag to zero so hasPendingBindings returns false; there is no view work.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ItemCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The inner item layout in slot 1 is passed last as a LinearLayout, and tv_price in slot 7
        // comes fourth; a mismatched view type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0, (RoundedImageView)bindings[2], (ImageView)bindings[6], (ImageView)bindings[5], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[1]);
        rootLayout = (LinearLayout)bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
