/*
 * Concrete binding for a layout with a tab layout, a pager and an included title bar layout. The
 * title bar gets a child binding of its own, which this binding keeps in step with itself. Changes
 * reported by the title bar set bit 0 of dirtyFlags, and invalidateAll sets bit 1 and also
 * invalidates the title bar. executeBindings clears the flags and then runs the title bar's
 * pending bindings. hasPendingBindings and setLifecycleOwner both consult or forward to the title
 * bar as well, so the two bindings refresh and observe together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

public class TabPagerBinding14 extends TabPagerBaseBinding {
    /**
     * Four slots in all: root 0, included title bar 1, tab layout 2 and pager 3.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // the title bar layout is included at binding index 1
        INCLUDES.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{R.layout.widget_title_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tab_layout, 2);
        VIEWS_WITH_IDS.put(R.id.view_pager, 3);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public TabPagerBinding14(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The included layouts let mapBindings create the child binding for slot 1 rather than
        // store a bare view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public TabPagerBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is observed as local field 0,
        // which onFieldChange relies on.
        super(bindingComponent, root, 1, (TabLayout) bindings[2], (TitleBarBinding3) bindings[1], (ViewPager2) bindings[3]);
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Links the title bar binding to this one so that its changes reach this binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, separate from bit 0, which onTitleBarChange sets.
            dirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleBarChange((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChange(TitleBarBinding3 TitleBar, int fieldId) {
        // fieldId 0 means the whole child changed; other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the title bar is refreshed every time this binding
        // executes.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar observes the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
