package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Root LinearLayout in slot 0 plus three views with ids: back icon, indicator and pager.
 */
public class TabIndicatorBinding2 extends TabIndicatorBinding {

  @nullability.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3. They must fit within the 4 entries passed to mapBindings.
   */
  @nullability.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @nullability.NonNull
  public final LinearLayout mboundView0;

  static {
    sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.ivBack, 1);
    sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.magicIndicator, 2);
    sViewsWithIds.put(com.quadabex.magpie.AppResources.ViewIds.viewPager, 3);
  }

  public TabIndicatorBinding2(@nullability.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @nullability.NonNull View root) {
    // 4 is the root plus the three entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TabIndicatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must match the view types in the layout. A mismatch throws ClassCastException during
    // construction.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    T();
  }

  @Override
  public void T() {
    synchronized(this) {
        // 0x1 is the only flag. R() stays true until l() clears it.
        mDirtyFlags = 0x1L;
    }
    l0();
  }

  @Override
  public boolean R() {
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
  public void l() {
    synchronized(this) {
        // Clearing flags is the whole pass; no view is written.
        mDirtyFlags = 0x0L;
    }
  }
  @Override
  public boolean setVariable(int variableId, @nullability.Nullable Object variable)  {
    switch(variableId) { 
        default: 
            // Every variable id is accepted and ignored.
            return true;
    }
  }

  //dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
