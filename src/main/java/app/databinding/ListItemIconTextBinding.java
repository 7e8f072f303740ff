/*
 * Binds a LinearLayout list row made of an icon and three text views to the fields that
 * AppointmentItemBinding declares. mapBindings fills a five-slot array from the view tree, using
 * sViewsWithIds to place the views that have ids, and the constructor passes four of those slots
 * to the superclass. The binding holds no variables. Its one piece of state, mDirtyFlags, is set
 * by invalidateAll(), read by hasPendingBindings() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemIconTextBinding extends AppointmentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids in slots 1 to 4 plus the root in slot 0 make the size 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_item_icon, 1);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_item_title, 2);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_item_desc, 3);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_item_value, 4);
    }
    // views
    @NonNull
    public final LinearLayout layoutRoot;
    public long mDirtyFlags = -1;

    public ListItemIconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon from slot 1, then the description from slot 3, the title
        // from slot 2 and the value from slot 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1 from construction; hasPendingBindings() reports true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are set here, because the binding has no variables; clearing the flags is
        // the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
