/*
 * Binds a LinearLayout root and three TextViews to the view fields of SharePostBinding. The view
 * constructor maps the tree into four slots, and the array constructor casts them and passes them
 * to the superclass. It then clears the root tag, records this binding on the root and schedules a
 * first pass. Rebinding state is just mDirtyFlags, which invalidateAll sets and executeBindings
 * clears; no view content is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThreeTextBinding extends SharePostBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textOne to textThree fill slots 1 to 3, and slot 0 is the root.
        sViewsWithIds.put(R.id.textOne, 1);
        sViewsWithIds.put(R.id.textTwo, 2);
        sViewsWithIds.put(R.id.textThree, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public ThreeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 equals the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ThreeTextBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass receives the texts in reverse slot order: textThree, textTwo, textOne.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that marked this view as a binding root while mapping ran.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag means a pass is still due; -1 at start and 0x1 after
                // invalidateAll both count.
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect, since no view here has an expression.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: 
            return false;
        }
    }
}
