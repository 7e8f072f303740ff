/*
 * Binds a row laid out in a LinearLayout that holds a text view, a badge-label view and an icon.
 * mapBindings walks the inflated tree into four slots using the id map filled at class load. The
 * array constructor passes slots 1 to 3 to the parent and keeps the root. Because no expressions
 * are bound, the methods below only keep a dirty flag: it is set on invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeRowBinding extends GuardItemBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds three entries, for slots 1 to 3; slot 0 is never put in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    public long dirtyFlags = -1L;

    public BadgeRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: three ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public BadgeRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is labels, icon, text, which maps to slots 2, 3, 1; reordering these casts
        // would hand a view to the wrong parent field or fail the cast.
        super(bindingComponent, view, 0, (BadgeLabelsView)bindings[2], (ImageView)bindings[3], (TextView)bindings[1]);
        this.container = (LinearLayout)bindings[0];
        // The tag is cleared first, then setRootTag links this binding to the root view.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        BadgeRowBinding badgeRowBinding = this;
        synchronized (badgeRowBinding) {
            this.dirtyFlags = 1L;
        }
        // This schedules executeBindings for later rather than running it inline.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        BadgeRowBinding badgeRowBinding = this;
        synchronized (badgeRowBinding) {
            // Any nonzero value, including the initial -1, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set without keeping it.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        BadgeRowBinding badgeRowBinding = this;
        synchronized (badgeRowBinding) {
            // The flag drops to 0 and no view is touched.
            this.dirtyFlags = 0L;
        }
        return;
    }

    static {
        sViewsWithIds.put(R.id.badge_row_text, 1);
        sViewsWithIds.put(R.id.badge_row_labels, 2);
        sViewsWithIds.put(R.id.badge_row_icon, 3);
    }
}
