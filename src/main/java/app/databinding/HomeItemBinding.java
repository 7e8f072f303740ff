/*
 * Binds a list-item layout with a ConstraintLayout root to the views that LockProbabilityBinding
 * takes. mapBindings fills twelve slots from the root using the static id table, and the
 * constructor passes slots 1 to 11 upward. hasPendingBindings, invalidateAll and executeBindings
 * share only mDirtyFlags, always under the object lock. A pass writes no view values, so it only
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.quadabex.magpie.R;

public class HomeItemBinding extends LockProbabilityBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are positions in the array that mapBindings returns. Twelve slots cover the root
        // at 0 plus these eleven views, so a new id needs the next free slot and a larger count in
        // the constructor call.
        sViewsWithIds.put(R.id.item_start_image, 1);
        sViewsWithIds.put(R.id.item_end_image, 2);
        sViewsWithIds.put(R.id.item_divider, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.item_title_text, 5);
        sViewsWithIds.put(R.id.item_column_text_1, 6);
        sViewsWithIds.put(R.id.item_column_text_2, 7);
        sViewsWithIds.put(R.id.item_column_text_3, 8);
        sViewsWithIds.put(R.id.item_column_layout, 9);
        sViewsWithIds.put(R.id.item_column_text_4, 10);
        sViewsWithIds.put(R.id.item_summary_text, 11);
    }

    public HomeItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public HomeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: the column layout from slot
        // 9 is fourth, ahead of the RecyclerView from slot 4, and the title text from slot 5 comes
        // last. Each cast must match the class of the view in that slot.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (View) bindings[3],
                (LinearLayout) bindings[9],
                (RecyclerView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[5]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root so the
        // binding can be found from the view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. The state stays pending from invalidateAll
            // until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations before then lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no change ever marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
