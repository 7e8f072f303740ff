/*
 * Binds a user avatar row whose root is a LinearLayout. The constructor resolves seven child views
 * by id into an eight-slot array and passes them to the RechargeDialogBinding2 parent in that
 * parent's parameter order. The avatar is typed as a RoundedImageView. There are no variables,
 * includes or observed fields, so the dirty mask only cycles between 0x1 and 0, and
 * executeBindings updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.Nullable;

public class UserAvatarBinding3 extends RechargeDialogBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // The root fills slot 0 and imgAvatar through tv_sign fill slots 1 to 7, which gives
        // mapBindings a size of 8.
        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.imgAvatar, 1);
        viewIds.put(com.quadabex.magpie.R.id.tv_nickname, 2);
        viewIds.put(com.quadabex.magpie.R.id.iv_level, 3);
        viewIds.put(com.quadabex.magpie.R.id.iv_frame, 4);
        viewIds.put(com.quadabex.magpie.R.id.layout_frame, 5);
        viewIds.put(com.quadabex.magpie.R.id.tv_age, 6);
        viewIds.put(com.quadabex.magpie.R.id.tv_sign, 7);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * The starting -1 is overwritten with 0x1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;

    public UserAvatarBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    public UserAvatarBinding3(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, slot 3 (iv_level) is first,
        // slot 6 (tv_age) second, and slot 1 (imgAvatar) third as a RoundedImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
            this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag associates this binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit before requesting a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any nonzero mask, including -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the mask. There are no expressions, so views are left untouched.
            this.dirtyFlags = 0;
        }
    }

}
