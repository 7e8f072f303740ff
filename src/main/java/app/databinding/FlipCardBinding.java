/*
 * Binds the flip card layout, which has no variables and no includes. A static id table assigns 38
 * views to slots 1 to 38 of a 39-entry array, and mapBindings fills that array from the inflated
 * tree. The constructor passes the slots to FamilyProfileBinding's view fields and keeps slot 0 as
 * the ConstraintLayout root. Its only state is mDirtyFlags, guarded by the instance lock, where
 * bit 1 means a full rebind is owed; executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;
import com.quadabex.magpie.widget.FlipView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlipCardBinding extends FamilyProfileBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to an array slot, with slot 0 left for the root. A slot number here
        // must match the cast at that index in the constructor; for example, flip_card_badges at
        // 15 becomes the BadgeLabelsView argument.
        sViewsWithIds.put(R.id.flip_card_space, 1);
        sViewsWithIds.put(R.id.flip_card_first_image, 2);
        sViewsWithIds.put(R.id.flip_card_first_text, 3);
        sViewsWithIds.put(R.id.flip_card_second_text, 4);
        sViewsWithIds.put(R.id.flip_card_first_rounded_image, 5);
        sViewsWithIds.put(R.id.flip_card_second_image, 6);
        sViewsWithIds.put(R.id.flip_card_third_image, 7);
        sViewsWithIds.put(R.id.flip_card_fourth_image, 8);
        sViewsWithIds.put(R.id.flip_card_second_rounded_image, 9);
        sViewsWithIds.put(R.id.flip_card_fifth_image, 10);
        sViewsWithIds.put(R.id.flip_card_sixth_image, 11);
        sViewsWithIds.put(R.id.flip_card_group, 12);
        sViewsWithIds.put(R.id.flip_card_third_text, 13);
        sViewsWithIds.put(R.id.flip_card_fourth_text, 14);
        sViewsWithIds.put(R.id.flip_card_badges, 15);
        sViewsWithIds.put(R.id.flip_card_first_flip, 16);
        sViewsWithIds.put(R.id.flip_card_second_flip, 17);
        sViewsWithIds.put(R.id.flip_card_third_flip, 18);
        sViewsWithIds.put(R.id.flip_card_fifth_text, 19);
        sViewsWithIds.put(R.id.flip_card_first_layout, 20);
        // label_text also appears in TabPagerBinding17's table. Each binding keeps its own slot
        // number for it, 21 here.
        sViewsWithIds.put(R.id.label_text, 21);
        sViewsWithIds.put(R.id.flip_card_sixth_text, 22);
        sViewsWithIds.put(R.id.flip_card_seventh_image, 23);
        sViewsWithIds.put(R.id.flip_card_eighth_image, 24);
        sViewsWithIds.put(R.id.flip_card_ninth_image, 25);
        sViewsWithIds.put(R.id.flip_card_tenth_image, 26);
        sViewsWithIds.put(R.id.flip_card_second_layout, 27);
        sViewsWithIds.put(R.id.flip_card_third_rounded_image, 28);
        sViewsWithIds.put(R.id.flip_card_seventh_text, 29);
        sViewsWithIds.put(R.id.flip_card_eighth_text, 30);
        sViewsWithIds.put(R.id.flip_card_ninth_text, 31);
        sViewsWithIds.put(R.id.flip_card_view, 32);
        sViewsWithIds.put(R.id.flip_card_tenth_text, 33);
        sViewsWithIds.put(R.id.flip_card_eleventh_text, 34);
        sViewsWithIds.put(R.id.flip_card_twelfth_text, 35);
        sViewsWithIds.put(R.id.flip_card_thirteenth_text, 36);
        sViewsWithIds.put(R.id.flip_card_eleventh_image, 37);
        sViewsWithIds.put(R.id.flip_card_fourteenth_text, 38);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as pending before its first pass.
     */
    public long mDirtyFlags = -1L;

    public FlipCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 39 is the slot count: the root plus the 38 entries of sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 39, sIncludes, sViewsWithIds));
    }

    public FlipCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false. Arguments follow FamilyProfileBinding's parameter order, not slot order.
        super(component, view, 0, (BadgeLabelsView) bindings[15], (View) bindings[32], (Space) bindings[1], (ImageView) bindings[2], (TextView) bindings[33],
                (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[38], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[36],
                (ConstraintLayout) bindings[27], (FlipView) bindings[16], (FlipView) bindings[17], (FlipView) bindings[18], (ConstraintLayout) bindings[20],
                (Group) bindings[12], (RoundedImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[37], (ImageView) bindings[6],
                (ImageView) bindings[23], (RoundedImageView) bindings[28], (ImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[26],
                (RoundedImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[21],
                (TextView) bindings[22], (TextView) bindings[31], (TextView) bindings[30], (TextView) bindings[29], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[19]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then ties this binding to the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views, so clearing the flags ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single bit 1 means all views must be rebound.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is answered true and the value is dropped.
        return true;
    }

}
