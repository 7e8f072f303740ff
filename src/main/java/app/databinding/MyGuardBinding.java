/*
 * Binds the activity_my_guard view tree to three tab texts, a ViewPager2 and an included title
 * bar, all declared on TabPagerBinding19. mapBindings fills a six-slot array whose slot 4 is the
 * title bar binding. The private constructor casts every slot, registers the title bar as
 * contained and marks both bindings dirty. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each reach the title bar after this binding's own flag.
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
 * Binding for activity_my_guard: its root carries the tag "layout/activity_my_guard_0", each view of
 * TabPagerBinding19 is found by its id, an included layout by its root tag.
 */
public class MyGuardBinding extends TabPagerBinding19 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots agree with the count given to mapBindings. The widget_title_layout include
        // lives inside the root in slot 0 and fills slot 4, between the tabs and the pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"widget_title_layout"},
            new int[] {4},
            new int[] {R.layout.widget_title_layout});
        // Slot 4 is skipped here because the include already claims it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstTab, 1);
        sViewsWithIds.put(R.id.secondTab, 2);
        sViewsWithIds.put(R.id.thirdTab, 3);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    private long mDirtyFlags = -1;

    public MyGuardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyGuardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (app.databinding.TitleBarBinding3) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setContainedBinding(this.titleBar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
        // A pending title bar keeps the whole binding pending, even when this binding's own flag
        // is 0.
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
        // Passing the owner on gives the title bar the same lifecycle as this binding.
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
        // Runs the title bar's pending bindings after clearing this binding's flag.
        executeBindingsOn(titleBar);
    }
}
