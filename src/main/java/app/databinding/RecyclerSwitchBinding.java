/*
 * Binds a privacy-settings screen: a ConstraintLayout root with two FrameLayouts, two images, a
 * LinearLayout, a RecyclerView and two SwitchCompat toggles. mapBindings builds a nine-slot array
 * from the root. The second constructor passes slots 1 to 8 to the superclass in its parameter
 * order and keeps slot 0 as rootLayout. invalidateAll then marks a rebind as pending. Since no
 * variables are declared, executeBindings only clears the mark, and setVariable and onFieldChange
 * change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class RecyclerSwitchBinding extends PrivacySettingsBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight ids mapped to slots 1 to 8; the root takes slot 0, which makes the array size 9.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv_hide_host_rank, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.fl_hide_host_rank, 5);
        sViewsWithIds.put(R.id.switch_hide_month_contribute, 6);
        sViewsWithIds.put(R.id.fl_hide_card_bg, 7);
        sViewsWithIds.put(R.id.switch_hide_card_bg, 8);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public RecyclerSwitchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public RecyclerSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order, not numerically. fl_hide_card_bg is slot 7,
        // fl_hide_host_rank 5, ivBack 1, iv_hide_host_rank 2, layout 3 and recycler_view 4.
        // switch_hide_card_bg is 8 and switch_hide_month_contribute is 6. A changed slot number
        // must be changed both here and in sViewsWithIds, or the wrong view arrives or a cast
        // fails.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (SwitchCompat) bindings[8]
                , (SwitchCompat) bindings[6]
        );
        // Slot 0 is the view found through the root's layout tag; this class keeps it because the
        // superclass is not given it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears that tag once mapping is finished, before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is written under the lock that hasPendingBindings reads under, so the two
            // cannot interleave.
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings instead of running it directly.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
