/*
 * Binds fourteen child views under a root LinearLayout: ten numbered text views named in two rows
 * of five, a WrapLayout, and three footer text views. Construction maps them into a fifteen-slot
 * array, reorders them for the parent constructor, keeps the root, and calls invalidateAll. With
 * no variables or observed fields, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.am.widget.wraplayout.WrapLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TagListBinding extends PkResultBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this order: wrap_layout takes slot 6 between the first-row ids (1 to 5) and
        // the second-row ids (7 to 11), and the footer ids take 12 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_first_row_1, 1);
        sViewsWithIds.put(R.id.tv_first_row_2, 2);
        sViewsWithIds.put(R.id.tv_first_row_3, 3);
        sViewsWithIds.put(R.id.tv_first_row_4, 4);
        sViewsWithIds.put(R.id.tv_first_row_5, 5);
        sViewsWithIds.put(R.id.wrap_layout, 6);
        sViewsWithIds.put(R.id.tv_second_row_1, 7);
        sViewsWithIds.put(R.id.tv_second_row_2, 8);
        sViewsWithIds.put(R.id.tv_second_row_3, 9);
        sViewsWithIds.put(R.id.tv_second_row_4, 10);
        sViewsWithIds.put(R.id.tv_second_row_5, 11);
        sViewsWithIds.put(R.id.tv_footer_right, 12);
        sViewsWithIds.put(R.id.tv_footer_middle, 13);
        sViewsWithIds.put(R.id.tv_footer_left, 14);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public TagListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: slot 0 for the root plus fourteen ids. With any smaller count, index 14
        // would be out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public TagListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The footers come first in reverse slot order: left (14), middle (13), right (12). Then
        // come the WrapLayout from slot 6, slots 1 to 5 in order, and slots 7 to 11 in order.
        super(bindingComponent, root, 0, (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[12],
                (WrapLayout)bindings[6], (TextView)bindings[1], (TextView)bindings[2],
                (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5],
                (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9],
                (TextView)bindings[10], (TextView)bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means work is pending; -1 and 1 both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
}
