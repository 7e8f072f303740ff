/*
 * Concrete binding for a layout with a ConstraintLayout root and five id-mapped views that are
 * handed to GiftBagBinding. mapBindings fills a six-slot array, with the root in slot 0 and
 * sViewsWithIds placing the rest in slots 1 to 5. The long constructor passes them on before
 * scheduling a first rebind. No variables or observed fields exist, so a rebind amounts to
 * clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemHeaderBinding extends GiftBagBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  static {
    sViewsWithIds.put(com.quadabex.magpie.R.id.view_divider, 1);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_icon, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_confirm, 3);
    sViewsWithIds.put(com.quadabex.magpie.R.id.ll_items, 4);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_count, 5);
  }

  public ItemHeaderBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order differs from slot order: 1, 5, 2, 4, then 3. Each cast checks
    // the view found for that slot; if the layout changes a view's class, the cast throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to recognise the root, before setRootTag stores
    // this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It stays set until executeBindings() runs.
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
    // No view or variable is written here; resetting the flags is the entire rebind.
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
