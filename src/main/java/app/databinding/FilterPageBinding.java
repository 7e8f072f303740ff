/*
 * Binds the filter page layout. A static id table assigns views to slots of a 21-entry array,
 * ViewDataBinding.mapBindings fills that array from the inflated tree, and the constructor hands
 * the slots to FilterPanelBinding's view fields. The page holds one included title bar binding,
 * and this binding forwards its lifecycle owner, invalidation and pending state to it. mDirtyFlags
 * is read and written under the instance lock: bit 1 marks a title bar change and bit 2 marks a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaygoo.widget.RangeSeekBar;
import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.login.AddLabelFlowLayout;
import com.quadabex.magpie.views.FilterBtnRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterPageBinding extends FilterPanelBinding {

    /**
     * Declares 21 binding slots. Slot 0 is the root and slot 1 holds the included title bar
     * binding.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers the include found inside the root (index 0) under the tag widget_title_layout
        // and stores its binding in slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"widget_title_layout"},
                new int[]{1},
                new int[]{R.layout.widget_title_layout}
        );
        // Slots 2 to 20 belong to views with ids. mapBindings puts each found view at its listed
        // index, so these numbers must match the cast indexes in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_page_button_row, 2);
        sViewsWithIds.put(R.id.filter_page_first_container, 3);
        sViewsWithIds.put(R.id.filter_page_first_icon, 4);
        sViewsWithIds.put(R.id.filter_page_second_container, 5);
        sViewsWithIds.put(R.id.filter_page_second_icon, 6);
        sViewsWithIds.put(R.id.filter_page_first_text, 7);
        sViewsWithIds.put(R.id.filter_page_label_flow, 8);
        sViewsWithIds.put(R.id.filter_page_first_row, 9);
        sViewsWithIds.put(R.id.filter_page_second_text, 10);
        sViewsWithIds.put(R.id.filter_page_third_icon, 11);
        sViewsWithIds.put(R.id.filter_page_first_range, 12);
        sViewsWithIds.put(R.id.filter_page_second_row, 13);
        sViewsWithIds.put(R.id.filter_page_third_text, 14);
        sViewsWithIds.put(R.id.filter_page_fourth_icon, 15);
        sViewsWithIds.put(R.id.filter_page_second_range, 16);
        sViewsWithIds.put(R.id.filter_page_third_row, 17);
        sViewsWithIds.put(R.id.filter_page_fourth_text, 18);
        sViewsWithIds.put(R.id.filter_page_fifth_icon, 19);
        sViewsWithIds.put(R.id.filter_page_third_range, 20);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FilterPageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and returns the 21-slot array that the next
        // constructor consumes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, sIncludes, sViewsWithIds));
    }

    public FilterPageBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes one local field, which onFieldChange treats as id 0 for the title bar. Arguments
        // follow the superclass parameter order, not slot order.
        super(component, view, 1, (AddLabelFlowLayout) bindings[8], (FilterBtnRow) bindings[2], (ImageView) bindings[11],
                (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[15], (ImageView) bindings[19],
                (RangeSeekBar) bindings[12], (RangeSeekBar) bindings[16], (RangeSeekBar) bindings[20],
                (TitleBarBinding3) bindings[1], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[14],
                (TextView) bindings[18], (RelativeLayout) bindings[9],
                (LinearLayout) bindings[5], (RelativeLayout) bindings[13], (LinearLayout) bindings[3],
                (RelativeLayout) bindings[17]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the view passed in.
        this.rootLayout.setTag(null);
        // Makes the title bar route its rebind requests through this binding.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(view);
        // Marks everything dirty and schedules the first rebind once all views are wired.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the included title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0: return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(TitleBarBinding3 binding, int fieldId) {
        // Only field id 0 (the whole-object change) marks this binding dirty; specific property
        // ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 so hasPendingBindings reports true until executeBindings clears it.
            mDirtyFlags |= 1L;
        }
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so clearing the flags is the whole local step. The
            // title bar still runs its own bindings next.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local dirty bits, the title bar decides. For example, flags of 0 and a pending
        // title bar still return true.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, kept apart from bit 1, which title bar changes set.
            mDirtyFlags = 2;
        }
        // Invalidates the child before requesting the rebind so both refresh on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled but stores nothing.
        return true;
    }

}
