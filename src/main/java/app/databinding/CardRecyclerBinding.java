/*
 * Binds a card view that holds a list, a footer with loading and hint text, and a close icon, and
 * tracks whether a rebind is pending. mapBindings fills an eight-slot array from the ids in
 * viewsWithIds. The three-argument constructor casts each slot to its widget type, passes them to
 * the superclass, tags the root and marks everything dirty. Later, the library runs
 * executeBindings, which only resets the flag because nothing here is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public class CardRecyclerBinding extends RecordBinding {
    
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 belongs to the root FrameLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.recycler_list, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.card_container, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.iv_close, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.layout_footer, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.progress_loading, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvHint, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvEmpty, 7);
    }
    
    @NonNull
    public final FrameLayout rootLayout;
    
    public CardRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids, so the highest slot used, tvEmpty at 7, still
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public CardRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass signature: the close icon in slot 3 comes
        // first and the recycler in slot 1 comes fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[5]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only state bit; any nonzero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings later rather than running it inside this
        // call.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
