/*
 * Binds a ConstraintLayout screen holding an image, a tip text view and a RecyclerView inside a
 * swipe-refresh layout, with no includes or observed fields. The constructor maps the tree into
 * five slots, passes the typed views to TitleListBinding2 and schedules an initial rebind.
 * dirtyFlags only records whether a rebind is pending, and executeBindings evaluates no
 * expressions, so running it just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public class SwipeRefreshBinding extends TitleListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout constraintLayout;
    // pending rebind flags
    public long dirtyFlags = -1L;


    static {
        // There are no includes. Slot 0 is the root and slots 1 to 4 come from these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLiveFriend, 1);
        sViewsWithIds.put(R.id.tvFirstAttentionTip, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because dirtyFlags starts with every bit set, until
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This binding uses only bit 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // The superclass is given 0 observed fields, so no field change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings and invalidateAll use.
            dirtyFlags = 0;
        }
    }
    public SwipeRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // The superclass order is not slot order: the RecyclerView from slot 4 is passed second.
        // Each cast must match the view type at its slot or construction fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared once the view is stored in a field.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

}
