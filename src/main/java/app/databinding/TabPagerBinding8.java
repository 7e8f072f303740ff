/*
 * Concrete binding for a layout with a LinearLayout root, a TabLayout, two ImageViews and a
 * ViewPager, all handed to PkTabsBinding. Unlike the bindings with an mboundView0 field, it passes
 * the root itself to the parent. It then clears the tag on the parent field llContent and stores
 * this binding on the root. The layout has no variables or observed fields, so mDirtyFlags is the
 * only state a rebind touches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class TabPagerBinding8 extends PkTabsBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.quadabex.magpie.R.id.tab_layout, 1);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_help, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_close, 3);
    sViewsWithIds.put(com.quadabex.magpie.R.id.view_pager, 4);
  }

  public TabPagerBinding8(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The 5 is the root slot plus four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public TabPagerBinding8(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here is 3, 2, 0, 1, 4; slot 0, the root, goes in as the third view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.llContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. hasPendingBindings() reports pending work until executeBindings() clears it.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags to 0 is the whole rebind; no view is written.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    switch(variableId) { 
        default: 
            return true;
    }
  }

  //dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
