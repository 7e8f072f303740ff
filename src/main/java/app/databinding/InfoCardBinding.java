/*
 * Binds the info card layout by mapping nine views with ids to slots 1 to 9 of a 10-entry array
 * and handing them to GiftInfoBinding's fields, with slot 0 as the root. There are no variables or
 * observed fields. After wiring, the binding's only job is to track mDirtyFlags, which
 * invalidateAll sets to 1 and executeBindings clears to 0 under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InfoCardBinding extends GiftInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.info_card_first_view, 1);
        sViewsWithIds.put(R.id.info_card_image, 2);
        sViewsWithIds.put(R.id.info_card_second_view, 3);
        sViewsWithIds.put(R.id.info_card_first_text, 4);
        sViewsWithIds.put(R.id.info_card_third_view, 5);
        sViewsWithIds.put(R.id.info_card_second_text, 6);
        sViewsWithIds.put(R.id.info_card_third_text, 7);
        sViewsWithIds.put(R.id.info_card_fourth_text, 8);
        sViewsWithIds.put(R.id.info_card_fifth_text, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public InfoCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 10 slots: the root at 0 plus the nine mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    public InfoCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in GiftInfoBinding's parameter order; for example, slot 3 comes first
        // and slot 1 second. Change the casts only together with that signature.
        super(component, view, 0, (View) bindings[3], (View) bindings[1], (ImageView) bindings[2], (View) bindings[5], (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the binding pending and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims every variable without storing it.
        return true;
    }
}
