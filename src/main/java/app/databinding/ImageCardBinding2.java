/*
 * Concrete binding for a layout with a LinearLayout root and four id-mapped views that are handed
 * to ToolbarBinding. The short constructor lets mapBindings walk the view tree into a five-slot
 * array, using sViewsWithIds to place each view by its id. The long constructor hands the slots to
 * the parent and marks the binding dirty. The layout declares no variables or observed fields, so
 * a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ImageCardBinding2 extends ToolbarBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  static {
    // Slot 0 is reserved for the root, so id slots start at 1; the 5 passed to mapBindings is
    // these four ids plus the root.
    sViewsWithIds.put(com.quadabex.magpie.R.id.ivBack, 1);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_title, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_action, 3);
    sViewsWithIds.put(com.quadabex.magpie.R.id.ll_action, 4);
  }

  public ImageCardBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ImageCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the parent in its parameter order, not slot order: 1, 3, 4, then 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used to recognise the root, before setRootTag stores
    // this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Nothing is bound, so clearing the flags is all it takes to make hasPendingBindings return
    // false again.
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
