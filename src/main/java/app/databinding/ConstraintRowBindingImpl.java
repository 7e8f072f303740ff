/*
 * Concrete binding for a layout with a ConstraintLayout root, gift background and icon images,
 * name and value texts, and a LinearLayout info group; it extends GiftItemBinding3. The view-only
 * constructor runs mapBindings first, so the views are found before the superclass constructor
 * stores them. The root tag is then set and a rebind is scheduled. No data is bound: dirtyFlags
 * only records whether executeBindings is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintRowBindingImpl extends GiftItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGiftBg, 1);
        sViewsWithIds.put(R.id.layoutGiftInfo, 2);
        sViewsWithIds.put(R.id.ivGiftIcon, 3);
        sViewsWithIds.put(R.id.tvGiftName, 4);
        sViewsWithIds.put(R.id.tvGiftValue, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 has every bit set, so a newly built binding counts as pending.
     */
    public long dirtyFlags = -1L;

    public ConstraintRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: index 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ConstraintRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout at index 2 sits between the two ImageViews because the argument order
        // follows the superclass parameters. Swapping indices 1 and 3 would compile but mix up the
        // background and the icon.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        // Setting the flag before requestRebind keeps hasPendingBindings true until the scheduled
        // pass clears it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered; the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) { dirtyFlags = 0L; }
    }
}
