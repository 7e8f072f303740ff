/*
 * Binds a layout that holds a tab strip and a ViewPager2 together with header images and text
 * rows. mapBindings fills a 15-entry array using the static id table, and the constructor passes
 * slots 1 to 14 to RankPageBinding3's view fields and keeps slot 0 as the LinearLayout root. There
 * are no variables or observed fields. mDirtyFlags, locked on the instance, only records whether a
 * rebind is owed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerBinding17 extends RankPageBinding3 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because slot 0 holds the root, and each number must match its
        // cast index in the constructor.
        sViewsWithIds.put(R.id.tab_pager_first_image, 1);
        sViewsWithIds.put(R.id.tab_pager_second_image, 2);
        sViewsWithIds.put(R.id.tab_pager_third_image, 3);
        sViewsWithIds.put(R.id.tab_pager_constraint_layout, 4);
        sViewsWithIds.put(R.id.tab_pager_view, 5);
        sViewsWithIds.put(R.id.tab_pager_rounded_image, 6);
        sViewsWithIds.put(R.id.tab_pager_first_text, 7);
        sViewsWithIds.put(R.id.tab_pager_first_row, 8);
        sViewsWithIds.put(R.id.tab_pager_second_text, 9);
        // label_text maps to slot 10, the TextView passed ninth to the superclass.
        sViewsWithIds.put(R.id.label_text, 10);
        sViewsWithIds.put(R.id.tab_pager_second_row, 11);
        sViewsWithIds.put(R.id.tab_pager_third_text, 12);
        sViewsWithIds.put(R.id.tab_pager_tabs, 13);
        sViewsWithIds.put(R.id.tab_pager_view_pager, 14);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 leaves the binding pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TabPagerBinding17(@Nullable DataBindingComponent component, @NonNull View view) {
        // 15 slots: the root plus 14 mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding17(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 0 means onFieldChange never has a field to react to.
        super(component, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[11], (View) bindings[5], (RoundedImageView) bindings[6],
                (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[8], (TabLayout) bindings[13], (TextView) bindings[10], (TextView) bindings[9],
                (TextView) bindings[12], (TextView) bindings[7], (ConstraintLayout) bindings[4], (ViewPager2) bindings[14]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so clearing the flag completes the pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to exactly 1, whatever bits were set, then schedules a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
