/*
 * Binds a banner layout with a ConstraintLayout root. The two-argument constructor has mapBindings
 * fill an 8-slot array from the root view using the static id table, and the three-argument
 * constructor passes slots 1 to 7 to the PrivilegePopupBinding constructor while keeping slot 0 as
 * the root. No variable or field is observed, so each binding pass only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quadabex.magpie.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class BannerBinding2 extends PrivilegePopupBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each value is a position in the array mapBindings returns. Slot 0 is the root, so these
        // ids start at 1, and the size 8 is the root plus these seven views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_top_image, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.banner_indicator, 3);
        sViewsWithIds.put(R.id.banner_side_image, 4);
        sViewsWithIds.put(R.id.banner_title_text, 5);
        sViewsWithIds.put(R.id.banner_desc_text, 6);
        sViewsWithIds.put(R.id.banner_button_text, 7);
    }

    public BannerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public BannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the banner from slot 2
        // comes first and the top image from slot 1 comes fourth. A view whose class differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0,
                (Banner) bindings[2],
                (TextView) bindings[7],
                (CircleIndicator) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then requests the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
