/*
 * Binds an inflated avatar layout to the typed view fields of its parent binding class, with no
 * data variables and no observed fields. The static id table tells mapBindings where each found
 * view lands in a six-slot array, and the second constructor casts those slots into the parent
 * constructor before invalidateAll() requests a rebind. executeBindings() only clears the dirty
 * flags, so a rebind sets no view state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarInfoBinding2 extends AvatarPairBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds.put(com.quadabex.magpie.R.id.r, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.wf, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.s, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.xf, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.J0, 5);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() is true before invalidateAll() first runs.
     */
    public long mDirtyFlags = -1;

    public AvatarInfoBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, found by its layout tag, and indexes 1 to 5
        // come from the id table above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AvatarInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange()
        // always returns false.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root from slot 0 is passed up as llContent; clearing its tag removes the layout tag
        // mapBindings used to find it.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for every id without storing the value, since no variable is kept here.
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
}
