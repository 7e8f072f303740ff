/*
 * Concrete binding for a layout whose root LinearLayout holds a FrameLayout, which in turn
 * includes widget_title_layout, alongside two coin and income groups and another frame.
 * mapBindings fills a ten-slot array, and the array constructor passes the indicators, layouts,
 * text views and the title bar's binding to WalletBinding. It keeps the root and the include's
 * FrameLayout parent in fields of its own. The title bar is the one observed local field: a
 * whole-object change from it sets bit 0x1, and invalidateAll sets bit 0x2 and invalidates the
 * title bar too. executeBindings clears both bits, then runs the title bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

public class TitleListBinding extends WalletBinding {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // The include is registered on index 1, the FrameLayout, rather than on the root, and it fills
    // slot 2.
    includedLayouts.setIncludes(1, new String[] {"widget_title_layout"}, new int[] {2}, new int[] {R.layout.widget_title_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 9 take the id'd views; with the root at 0, the FrameLayout at 1 and the title bar
    // at 2, the array needs 10 entries.
    sViewsWithIds.put(R.id.coinLayout, 3);
    sViewsWithIds.put(R.id.tv_coin, 4);
    sViewsWithIds.put(R.id.coin_indicator, 5);
    sViewsWithIds.put(R.id.income_layout, 6);
    sViewsWithIds.put(R.id.tvIncome, 7);
    sViewsWithIds.put(R.id.income_indicator, 8);
    sViewsWithIds.put(R.id.frame_layout, 9);
  }

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout2;

  public TitleListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
  }
  public TitleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The title bar passed here comes from slot 2, not slot 1. Using slot 1 would cast a
    // FrameLayout to TitleBarBinding3.
    super(bindingComponent, root, 1
        , (View) bindings[5]
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[9]
        , (View) bindings[8]
        , (LinearLayout) bindings[6]
        , (TitleBarBinding3) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameLayout2 = (FrameLayout) bindings[1];
    this.frameLayout2.setTag(null);
    setRootTag(root);
    // Links the title bar binding to this one as its container, so it is handled as part of this
    // binding.
    setContainedBinding(this.titleBar);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full refresh here also refreshes the title bar.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work is still reported while the title bar has bindings it has not executed, even if
    // this binding's flags are clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field id 0, the title bar, is handled; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true; other field ids from the title bar leave the
    // flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // The flags are cleared first, so a title bar change that arrives during this call sets a
    // fresh bit.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
