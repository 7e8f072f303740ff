/*
 * Binds a club list item: cover and overlay images, a FixedTextSwitcher, name and info texts and a
 * trailing image under a ConstraintLayout root. The view tree is scanned once into 7 slots, and
 * the second constructor casts them to the superclass's parameter types. It then records the root
 * and requests a binding pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.club.FixedTextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemClubBinding extends GutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Indices 1 to 6 here and 0 for the root give the 7 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_club_cover, 1);
        sViewsWithIds.put(R.id.iv_club_overlay, 2);
        sViewsWithIds.put(R.id.text_switcher_club, 3);
        sViewsWithIds.put(R.id.tv_club_name, 4);
        sViewsWithIds.put(R.id.tv_club_info, 5);
        sViewsWithIds.put(R.id.iv_club_end, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public ItemClubBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemClubBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The overlay at slot 2 comes third and the trailing image at slot 6 second, following the
        // superclass's parameter list.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (FixedTextSwitcher) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag runs after the tag is cleared, so the root carries this binding and
        // DataBindingUtil.getBinding(root) can return it.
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
            // True until the scheduled executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
