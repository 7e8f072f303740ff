/*
 * Binds a layout rooted in a LinearLayout with two ConstraintLayout sections and eight text views.
 * mapBindings fills eleven slots from the ten mapped ids plus the root. The array constructor
 * hands slots 1 to 10 to the parent in that type's own parameter order and keeps slot 0 as
 * container. The class binds no expressions, so after construction its only state is the dirty
 * flag: invalidateAll raises it, executeBindings lowers it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileDetailBinding3
        extends IncomeWithdrawBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The static block maps ten ids to slots 1 through 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 is nonzero, so the binding counts as pending from the moment it is created.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;

    public ProfileDetailBinding3(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eleven slots, because ten ids take 1 to 10 and the root takes 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, sViewsWithIds));
    }

    public ProfileDetailBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Trace of the argument order: top_value (slot 2), topTitle (1), lower_section (7),
        // upper_section (4), lower_value (9), lower_label (8), upper_value (6), upper_label (5),
        // top_hint (3), bottom_text (10). Changing a slot number in the static block without
        // changing it here sends the wrong view to the parent.
        super(dataBindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[1], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[4], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[10]);
        this.container = (LinearLayout)bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.container.setTag(null);
        this.setRootTag(view);
        // Forces the first scheduled bind pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        ProfileDetailBinding3 profileDetailBinding3 = this;
        synchronized (profileDetailBinding3) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the synchronized block.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        ProfileDetailBinding3 profileDetailBinding3 = this;
        synchronized (profileDetailBinding3) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true; the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, matching the 0 given to super.
        return false;
    }

    @Override
    public void executeBindings() {
        ProfileDetailBinding3 profileDetailBinding3 = this;
        synchronized (profileDetailBinding3) {
            // This is the whole bind pass: the flag is reset and no views are written.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.topTitle, 1);
        sViewsWithIds.put(R.id.top_value, 2);
        sViewsWithIds.put(R.id.top_hint, 3);
        sViewsWithIds.put(R.id.upper_section, 4);
        sViewsWithIds.put(R.id.upper_label, 5);
        sViewsWithIds.put(R.id.upper_value, 6);
        sViewsWithIds.put(R.id.lower_section, 7);
        sViewsWithIds.put(R.id.lower_label, 8);
        sViewsWithIds.put(R.id.lower_value, 9);
        sViewsWithIds.put(R.id.bottom_text, 10);
    }
}
