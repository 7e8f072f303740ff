/*
 * Binds the activity_push_setting view tree: twelve RadioButtons, five RadioGroups, a ScrollView,
 * two TextViews and an included title bar. The public constructor maps 22 slots, and the private
 * one casts slots 1 to 21 into the LiveFilterBinding fields and registers the title bar as
 * contained. No variables are bound, so the rebind cycle clears mDirtyFlags and forwards
 * invalidation, pending checks, the lifecycle owner and execution to titleBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

/**
 * Binding for activity_push_setting: its root carries the tag "layout/activity_push_setting_0", each view of
 * LiveFilterBinding is found by its id, an included layout by its root tag.
 */
public class SettingsPanelBindingImpl extends LiveFilterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 22 equals the slot count passed to mapBindings, and the includes hang off the
        // root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // widget_title_layout takes slot 19, so sViewsWithIds jumps from 18 to 20.
        sIncludes.setIncludes(0,
            new String[] {"widget_title_layout"},
            new int[] {19},
            new int[] {R.layout.widget_title_layout});
        // Maps each view id to its slot; for example, R.id.rgLive goes to slot 14 and
        // R.id.tvLiveLabel to slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentAll, 1);
        sViewsWithIds.put(R.id.commentClose, 2);
        sViewsWithIds.put(R.id.commentOnlyLike, 3);
        sViewsWithIds.put(R.id.contentView, 4);
        sViewsWithIds.put(R.id.likeAll, 5);
        sViewsWithIds.put(R.id.likeClose, 6);
        sViewsWithIds.put(R.id.liveClose, 7);
        sViewsWithIds.put(R.id.liveLike, 8);
        sViewsWithIds.put(R.id.postAll, 9);
        sViewsWithIds.put(R.id.postClose, 10);
        sViewsWithIds.put(R.id.postOnlyLike, 11);
        sViewsWithIds.put(R.id.recordAll, 12);
        sViewsWithIds.put(R.id.recordClose, 13);
        sViewsWithIds.put(R.id.rgLive, 14);
        sViewsWithIds.put(R.id.rgNewComment, 15);
        sViewsWithIds.put(R.id.rgNewLike, 16);
        sViewsWithIds.put(R.id.rgNewPostLike, 17);
        sViewsWithIds.put(R.id.rgRecord, 18);
        sViewsWithIds.put(R.id.tvLiveLabel, 20);
        sViewsWithIds.put(R.id.tvLiveRecordLabel, 21);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; a value of 0 means nothing is
     * pending here.
     */
    private long mDirtyFlags = -1;

    public SettingsPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to fill all 22 slots before the private constructor reads them, and
        // every index used there must stay below 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SettingsPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single include. The long run of RadioButton casts
        // must match the superclass parameter order exactly, because any two of them could be
        // swapped without a compile error.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (app.databinding.TitleBarBinding3) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Makes this binding the container of the title bar, so its rebind requests go through
        // this binding.
        setContainedBinding(this.titleBar);
        // Removes the layout tag that mapBindings matched on, then stores this binding on the
        // root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks the title bar dirty too, so one full rebind covers both layouts.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes inside the title bar alone are enough to report pending work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // There are no expressions of its own to evaluate, so only the title bar's pending
        // bindings are run.
        executeBindingsOn(titleBar);
    }
}
