/*
 * Concrete binding for a layout whose root LinearLayout includes widget_title_layout and holds
 * four id'd views, which it hands to AuthStatusBinding2 together with the title bar's binding.
 * mapBindings fills a six-slot array, with the root in slot 0 and the included title bar in slot
 * 1. The title bar is the single observed local field: a whole-object change from it sets bit 0x1,
 * and invalidateAll sets bit 0x2 and also invalidates the title bar. executeBindings clears both
 * bits and then runs the title bar's bindings, and the lifecycle owner and pending checks are
 * passed on to it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

public class TitleFrameBinding extends AuthStatusBinding2 {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // The include sits in the root (index 0) and fills slot 1 with the title layout's binding, not
    // a View.
    includedLayouts.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {R.layout.widget_title_layout});
    sViewsWithIds = new SparseIntArray();
    // switch_disturb, btn_auth, tv_auth_status and btn_price take slots 2 to 5, so with slots 0
    // and 1 the array size is 6.
    sViewsWithIds.put(R.id.switch_disturb, 2);
    sViewsWithIds.put(R.id.btn_auth, 3);
    sViewsWithIds.put(R.id.tv_auth_status, 4);
    sViewsWithIds.put(R.id.btn_price, 5);
  }

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public TitleFrameBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }
  public TitleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: 3 is btn_auth, 5
    // btn_price, 2 switch_disturb, 1 the title bar and 4 tv_auth_status. Each index must match the
    // id mapped to it above, or the casts fail.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[5]
        , (SwitchCompat) bindings[2]
        , (TitleBarBinding3) bindings[1]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the title bar binding to this one as its container, so it is handled as part of this
    // binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child as well means a full refresh of this layout also refreshes the title
    // bar.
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
    // Pending work is still reported while the title bar has unexecuted bindings, even if this
    // binding's own flags are clear.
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
    // Only local field id 0, the title bar, is handled; other ids return false and leave the flags
    // unchanged.
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId from the title bar returns
    // false.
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
    // The flags are already cleared, so a title bar change that arrives during this call sets a
    // new bit instead of being lost.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
