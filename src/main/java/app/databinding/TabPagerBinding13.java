/*
 * Holds a tab strip and a ViewPager2 page container under a LinearLayout root, and binds no data
 * variables. mapBindings fills 3 slots: root at 0, tab_layout at 1 and view_pager at 2. The tab
 * strip and pager go to the superclass and the root is kept here. dirtyBits is set to 1 by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerBinding13 extends TabPagerBinding12 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.quadabex.magpie.R.id.tab_layout, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.view_pager, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyBits;

    public TabPagerBinding13(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding13(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which handles no local field ids.
        super(bindingComponent, root, 0, (TabLayout) bindings[1],
                (ViewPager2) bindings[2]);
        
        this.dirtyBits = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's marker tag so it no longer sits on the view.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the lock because executeBindings may be clearing the same
            // field.
            this.dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Nothing is stored; true is returned for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the bits completes the rebind.
            this.dirtyBits = 0L;
        }
    }
}
