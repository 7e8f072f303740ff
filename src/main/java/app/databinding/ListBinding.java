/*
 * Concrete binding for a list screen whose LinearLayout root holds a menu image, a tip text and a
 * RecyclerView. mapBindings fills a 4-slot array from the root and three mapped ids. The array
 * constructor passes slots 1 to 3 to TitleRecyclerBinding and keeps slot 0 as rootLayout. A single
 * dirty long links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListBinding extends TitleRecyclerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.menu, 1);
        viewIdMap.put(R.id.tip_text, 2);
        viewIdMap.put(R.id.refresh_layout, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as menu, refresh_layout, tip_text, so bindings[3] holds refresh_layout
        // and is cast to RecyclerView.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView)bindings[3], (TextView)bindings[2]
        );
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran after the last executeBindings. The lock
            // keeps this read consistent with writers on other threads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
