/*
 * Binds the dialog_fc_task view tree to the ClubLevelBinding fields. The public constructor maps
 * 12 slots by view id, and the private constructor casts slots 1 to 11, mixing platform views with
 * FCProgressBar and TailKeepTextview. There are no variables and no includes, so invalidateAll,
 * hasPendingBindings and executeBindings only manage mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for dialog_fc_task: its root carries the tag "layout/dialog_fc_task_0", each view of
 * ClubLevelBinding is found by its id.
 */
public class ScrollableDetailBinding extends ClubLevelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot; for example, R.id.progressLevel goes to slot 6 and is
        // cast to FCProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnFcRank, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.layoutTasks, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.progressLevel, 6);
        sViewsWithIds.put(R.id.tvCurLevel, 7);
        sViewsWithIds.put(R.id.tvIntimate, 8);
        sViewsWithIds.put(R.id.tvNextLevel, 9);
        sViewsWithIds.put(R.id.tvTip, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; a value of 0 means bound.
     */
    private long mDirtyFlags = -1;

    public ScrollableDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root in slot 0 plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScrollableDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast only to View rather than to a subclass, and slot 11 to TailKeepTextview.
        // The casts must match the view types in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.quadabex.magpie.ui.club.FCProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.quadabex.magpie.widget.TailKeepTextview) bindings[11]
            );
        // Removes the layout tag that mapBindings used, then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
