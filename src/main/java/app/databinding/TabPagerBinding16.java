/*
 * Binds the root, a tab bar, a back button and a ViewPager2 to the view fields of
 * TabPagerBinding15. The view constructor maps the tree into a four-slot array. The array
 * constructor casts the slots, passes them up, clears the root tag, registers the binding on the
 * root and invalidates. mDirtyFlags, guarded by the binding's lock, is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings. With no variables or observed fields, a
 * pass changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerBinding16 extends TabPagerBinding15 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tabLayout takes slot 1 and backButton slot 2, so the constructor reads them in the
        // reverse order.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    public TabPagerBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding16(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass wants the button first, so the order is slot 2, then 1, then 3.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it
        // instead of creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a nonzero flag before requestRebind so the queued pass sees work to do.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and dropped; executeBindings reads nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default: 
            // With a local field count of 0, no field change can be relevant.
            return false;
        }
    }
}
