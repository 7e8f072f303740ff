/*
 * Binds the root and six id'd views of a layout to the view fields of PwdLoginBinding. The view
 * constructor maps the view tree into an array. The array constructor passes the typed views up,
 * tags the root and calls invalidateAll to schedule the first pass. mDirtyFlags is the only state
 * here: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the binding's lock. No variables or observed fields exist, so a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditDetailBinding extends PwdLoginBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the bindings[] slot the array constructor casts for that id; slot 0 stays
        // free for the root LinearLayout.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.etFirst, 3);
        sViewsWithIds.put(R.id.etSecondAlt, 4);
        sViewsWithIds.put(R.id.labelAlt, 5);
        sViewsWithIds.put(R.id.labelThird, 6);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true from the moment the object
     * exists.
     */
    public long mDirtyFlags = -1;

    public EditDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root at slot 0 plus the six ids at slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EditDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has no cases. Arguments
        // follow the superclass parameter order, so bindings[6] (labelThird) comes before
        // bindings[5] (labelAlt).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, but nothing is stored because no binding step
        // reads a variable.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a pass only clears the flag.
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
