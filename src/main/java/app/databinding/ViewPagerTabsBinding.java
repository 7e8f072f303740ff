/*
 * Binds a tabbed search layout with a LinearLayout root. The root includes a title bar layout with
 * its own binding, alongside a TabLayout, an EditText and a ViewPager2. mapBindings puts the
 * included binding in slot 1 and the other views in slots 2 to 4. The constructor registers topBar
 * as contained, and every state method handles this binding's flags first and then forwards to
 * topBar. Bit 0x2 marks this binding as invalid, and bit 0x1 marks a title bar change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

public class ViewPagerTabsBinding extends SearchTabsBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // Five slots: the root, the included binding at 1, and three views. setIncludes says the
        // view in slot 0 holds one include of widget_title_layout whose binding goes to slot 1, so
        // view ids start at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tabs_input, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ViewPagerTabsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ViewPagerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the title bar. The superclass order is input (slot
        // 3), tabs (2), the title bar binding (1), then the pager (4).
        super(bindingComponent, root, 1,
                (EditText) bindings[3],
                (TabLayout) bindings[2],
                (TitleBarBinding3) bindings[1],
                (ViewPager2) bindings[4]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Routes topBar's rebind requests through this binding, so one pass covers both.
        setContainedBinding(topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title bar with pending work makes the whole layout report pending.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the whole-binding bit. topBar then resets its own state.
            mDirtyFlags = 2;
        }
        topBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        // Only field id 0, a change to the whole title bar, sets bit 0x1 and returns true to
        // request a rebind. For example, flags of 2 after invalidateAll become 3, and
        // executeBindings sets them back to 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs topBar's pending bindings after this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(topBar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives topBar the same lifecycle owner, so both bindings observe with one lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }
}
