/*
 * Concrete binding for a layout with eighteen view slots and no variables. The LinearLayout at
 * slot 0 becomes rootLayout, and slots 1 to 17 go to NobleBinding, including the
 * NobleMeteorAnimView, NobleScalesView, NobleProgressBar, a MagicIndicator and a RecyclerView.
 * Apart from those views, the only state is mDirtyFlags, which invalidateAll sets to 1 and
 * executeBindings clears to 0. No view is updated during a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.ui.noble.NobleMeteorAnimView;
import com.quadabex.magpie.ui.noble.NobleProgressBar;
import com.quadabex.magpie.ui.noble.NobleScalesView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NobleDetailBinding2 extends NobleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NobleDetailBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The size 18 is the root plus the seventeen ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public NobleDetailBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots reach the superclass out of numeric order. For example, the meteor view is slot 2,
        // the indicator slot 8, the RecyclerView slot 11, the progress bar slot 16 and the scales
        // view slot 17. Each cast throws ClassCastException if the layout puts another view type
        // at that slot.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (NobleMeteorAnimView) bindings[2], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[6], (ImageView) bindings[5], (NobleScalesView) bindings[17], (FrameLayout) bindings[1], (FrameLayout) bindings[3], (LinearLayout) bindings[9], (LinearLayout) bindings[12], (MagicIndicator) bindings[8], (RecyclerView) bindings[11], (NobleProgressBar) bindings[16], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings read, then setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass does nothing but mark the binding clean.
            mDirtyFlags = 0L;
        }
    }

    static {
        // Registers ids for slots 1 to 17; this numbering must match the indices read in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.Nc, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.R, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Pc, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Q, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.e9, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.E3, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Nm, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Df, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.hd, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ln, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Zg, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.jd, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Am, 13);
        sViewsWithIds.put(com.quadabex.magpie.R.id.g2, 14);
        sViewsWithIds.put(com.quadabex.magpie.R.id.e3, 15);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Hh, 16);
        sViewsWithIds.put(com.quadabex.magpie.R.id.y9, 17);
    }
}
