/*
 * Sets up TipListBinding from a six-slot array that mapBindings builds for a list screen. The
 * screen has a back button, a title, a swipe refresh layout, a recycler view and a tip text. The
 * root LinearLayout is stored, untagged, and then tagged with this binding. With no observed
 * fields or expressions, invalidateAll sets one dirty bit and asks for a rebind. executeBindings
 * clears that bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public class RefreshListBinding7 extends TipListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings places the root at slot 0. R.id.tv_tip, for
        // example, ends up in bindings[5].
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.refresh_layout, 3);
        viewIds.put(R.id.recycler_view, 4);
        viewIds.put(R.id.tv_tip, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public RefreshListBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 covers the root and five mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public RefreshListBinding7(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views are passed in the superclass's order. For example, the recycler view in slot 4
        // comes second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag so setRootTag can store this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // The super call passes 0 observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view values are written.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // True for any id; the value is dropped.
        return true;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
