/*
 * Binds the activity_my_stream_info view tree to the FansRankBinding fields and keeps the included
 * title bar in step with it. The public constructor maps the root's descendants into a 15-slot
 * array, and the private one casts slots 1 to 14 into the superclass fields. No variables are
 * bound, so a rebind only clears mDirtyFlags and passes the work to titleBar. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on titleBar.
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
 * Binding for activity_my_stream_info: its root carries the tag "layout/activity_my_stream_info_0", each view of
 * FansRankBinding is found by its id, an included layout by its root tag.
 */
public class MyStreamInfoBinding extends FansRankBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 15 equals the slot count given to mapBindings, and the includes are registered
        // under the root's slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // widget_title_layout fills slot 6, which is why sViewsWithIds skips 6 and the constructor
        // casts bindings[6] to TitleBarBinding3.
        sIncludes.setIncludes(0,
            new String[] {"widget_title_layout"},
            new int[] {6},
            new int[] {R.layout.widget_title_layout});
        // Maps each view id to its slot in the bindings array; for example, R.id.tvDay lands in
        // slot 7 and is passed on as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMyFc, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ivAvatar, 3);
        sViewsWithIds.put(R.id.levelLayout, 4);
        sViewsWithIds.put(R.id.llRank, 5);
        sViewsWithIds.put(R.id.tvDay, 7);
        sViewsWithIds.put(R.id.tvLevel, 8);
        sViewsWithIds.put(R.id.tvNewFans, 9);
        sViewsWithIds.put(R.id.tvNickname, 10);
        sViewsWithIds.put(R.id.tvTodayWatchers, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
        sViewsWithIds.put(R.id.tvTotalTime, 13);
        sViewsWithIds.put(R.id.tvTotalWatchers, 14);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; a value of 0 means nothing is
     * waiting to be bound.
     */
    private long mDirtyFlags = -1;

    public MyStreamInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor reads it, so every slot index
        // used there must stay below 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MyStreamInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single included binding, and slot 0 (the root) is
        // not passed because the root goes in as its own argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (app.databinding.TitleBarBinding3) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Makes this binding the container of titleBar, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBar);
        // Removes the layout tag that mapBindings matched on; setRootTag then stores this binding
        // on the view so it can be found again.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks the title bar dirty as well, so that one full rebind refreshes both layouts.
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
        // Reports pending work when only the included title bar has unbound changes.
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
        // Passes the same owner down so the title bar observes the same lifecycle.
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
        // There are no expressions of its own to evaluate, so the only remaining work is the title
        // bar's pending bindings.
        executeBindingsOn(titleBar);
    }
}
