/*
 * Concrete binding for a layout whose LinearLayout root holds an ivBack ImageView, a
 * MagicIndicator and a ViewPager, all handed to TabIndicatorBinding. mapBindings fills a four-slot
 * array, with the root first and sViewsWithIds placing the three ids in slots 1 to 3. The long
 * constructor passes them on and schedules a first rebind. With no variables or observed fields,
 * rebinding just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class TabIndicatorBinding2 extends TabIndicatorBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  static {
    sViewsWithIds.put(com.quadabex.magpie.R.id.ivBack, 1);
    sViewsWithIds.put(com.quadabex.magpie.R.id.magic_indicator, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.view_pager, 3);
  }

  public TabIndicatorBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The 4 covers the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TabIndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike most other bindings in this package, the slots go to the parent in plain order 1, 2,
    // 3; the MagicIndicator cast names a third-party library class.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's marker tag so setRootTag can store this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. hasPendingBindings() stays true until executeBindings() clears it.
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
