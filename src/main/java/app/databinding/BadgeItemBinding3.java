/*
 * Binds an item laid out in a ConstraintLayout: a rounded image, a title, a badge-label view and
 * two extra text views. The view-taking constructor asks mapBindings for a six-slot array, and the
 * array constructor passes slots 1 to 5 up to the parent and keeps the root from slot 0. A single
 * dirty flag records whether a rebind is pending; invalidateAll sets it, and executeBindings
 * clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeItemBinding3 extends ActionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout container;
    public long dirtyFlags = -1L;


    public BadgeItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six is the highest mapped slot, 5, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    public BadgeItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // In parent order the views are badge_labels from slot 3, item_extra from slot 5,
        // rounded_image from slot 1, item_detail from slot 4, then titleText from slot 2.
        super(bindingComponent, view, 0, (BadgeLabelsView)bindings[3], (TextView)bindings[5], (RoundedImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[2]);
        this.container = (ConstraintLayout)bindings[0];
        this.container.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The local has type Object but still refers to this instance, so the lock is the same
        // monitor that the other methods use.
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            // This reads true after construction and stays true until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        Object object = this;
        synchronized (object) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
        return;
    }

    static {
        sViewsWithIds.put(R.id.rounded_image, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.badge_labels, 3);
        sViewsWithIds.put(R.id.item_detail, 4);
        sViewsWithIds.put(R.id.item_extra, 5);
    }
}
