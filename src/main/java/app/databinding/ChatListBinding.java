/*
 * Binds a list dialog whose root is a FrameLayout. The constructor resolves six child views by id
 * into a seven-slot array and hands them, in the parent's parameter order, to the
 * DialogListBinding superclass. The layout has no variables and no observed fields. As a result,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a one-bit dirty
 * mask under the object's lock, and executeBindings never writes to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public class ChatListBinding extends DialogListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // Maps each view id to its array slot. Slot 0 is the root, the ids fill slots 1 to 6, and
        // so mapBindings is asked for seven slots.
        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.iv_close, 1);
        viewIds.put(com.quadabex.magpie.R.id.iv_failed, 2);
        viewIds.put(com.quadabex.magpie.R.id.recycler_view, 3);
        viewIds.put(com.quadabex.magpie.R.id.tv_title, 4);
        viewIds.put(com.quadabex.magpie.R.id.tv_content, 5);
        viewIds.put(com.quadabex.magpie.R.id.btnPositive, 6);
    }
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts at -1, but the invalidateAll call at the end of each constructor replaces it with
     * 0x1.
     */
    public long dirtyFlags = -1;

    public ChatListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public ChatListBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 6
        // (btnPositive) goes first as a TextView and slot 1 (iv_close) goes second as an
        // ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
            this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then stores this binding on the root, so the
        // binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the single full-rebind bit replaces whatever was
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and reported as set, and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change report returns false
        // and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the mask. There are no expressions to evaluate, so the views keep what
            // the layout gave them.
            this.dirtyFlags = 0;
        }
    }

}
