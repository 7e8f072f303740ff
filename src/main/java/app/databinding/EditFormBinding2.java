/*
 * Binds the root and eight id'd views of a form layout to the view fields of PhoneLoginBinding.
 * Construction works in two steps. The view constructor has mapBindings collect the root and the
 * id'd views into a nine-slot array. The array constructor casts each slot to its widget type,
 * passes the widgets up, clears the root tag and calls invalidateAll. A single dirty-flag field
 * drives rebinds: set by invalidateAll, checked by hasPendingBindings, zeroed by executeBindings.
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

public class EditFormBinding2 extends PhoneLoginBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must agree with the casts in the array constructor; for example,
        // etSecond at 4 is cast to EditText.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.etFirst, 3);
        sViewsWithIds.put(R.id.etSecond, 4);
        sViewsWithIds.put(R.id.labelFirst, 5);
        sViewsWithIds.put(R.id.labelSecond, 6);
        sViewsWithIds.put(R.id.labelThird, 7);
        sViewsWithIds.put(R.id.labelFourth, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public EditFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root at slot 0 + eight ids at slots 1 to 8; a smaller size would leave later ids
        // unmapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public EditFormBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the superclass constructor, not the slots: labelFirst (5), then labelThird
        // (7), then labelSecond (6), then labelFourth (8).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and calls requestRebind, so the first pass is queued rather than run
        // inside the constructor.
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
            // Only a nonzero flag counts; the layout has no nested bindings to ask.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: 
            // No local fields are observed (count 0 above), so every change is ignored.
            return false;
        }
    }
}
