/*
 * Binds an item laid out in a ConstraintLayout, with a rounded image, three text views and a
 * badge-label view. mapBindings fills six slots: the root goes in slot 0 and is kept here as
 * container, and slots 1 to 5 go to the parent type in the order its constructor expects. This
 * binding has no bound expressions, so its state is one dirty flag: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings clears it.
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

public class BadgeItemAltBinding extends TimeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout container;
    /**
     * Any value other than 0 counts as pending, including the starting -1.
     */
    public long dirtyFlags = -1L;

    public BadgeItemAltBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the five mapped ids use 1 to 5, and the root uses 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, sViewsWithIds));
    }

    public BadgeItemAltBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // badge_labels comes from slot 4 and item_note from slot 5, yet they are the first two
        // views passed, because they follow the parent's parameter order.
        super(bindingComponent, view, 0, (BadgeLabelsView)bindings[4], (TextView)bindings[5], (RoundedImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
        this.container = (ConstraintLayout)bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        this.container.setTag(null);
        this.setRootTag(view);
        // Marks everything dirty once so that the first frame runs a bind pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        BadgeItemAltBinding badgeItemAltBinding = this;
        synchronized (badgeItemAltBinding) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        BadgeItemAltBinding badgeItemAltBinding = this;
        synchronized (badgeItemAltBinding) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always answers that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        BadgeItemAltBinding badgeItemAltBinding = this;
        synchronized (badgeItemAltBinding) {
            // The reset happens under the same lock that invalidateAll uses, so the two cannot
            // interleave on the flag.
            this.dirtyFlags = 0L;
        }
        return;
    }

    static {
        sViewsWithIds.put(R.id.rounded_image, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.item_subtitle, 3);
        sViewsWithIds.put(R.id.badge_labels, 4);
        sViewsWithIds.put(R.id.item_note, 5);
    }
}
