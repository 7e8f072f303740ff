/*
 * Concrete binding for a settings layout whose root LinearLayout includes the shared
 * widget_title_layout. mapBindings fills a ten-slot array from the include table and the id table,
 * and the array constructor passes the cells, the switch, two text views and the title bar's own
 * binding to ChatSettingsBinding. The title bar is the only observed local field: a whole-object
 * change from it sets bit 0x1, and invalidateAll sets bit 0x2 and also invalidates the title bar.
 * executeBindings clears both bits, then runs the title bar's pending bindings. Lifecycle owner
 * and pending checks are forwarded to the title bar too.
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

public class ContentTitleBinding extends ChatSettingsBinding {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // The root (index 0) includes widget_title_layout into slot 1. That slot therefore holds a
    // TitleBarBinding3, not a View.
    includedLayouts.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {R.layout.widget_title_layout});
    // Slots 2 to 9 hold the id'd views, so together with the root in slot 0 and the title bar in
    // slot 1 the array needs the 10 entries passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cell_top_chat, 2);
    sViewsWithIds.put(R.id.switch_open_top, 3);
    sViewsWithIds.put(R.id.cell_remark, 4);
    sViewsWithIds.put(R.id.txt_remark, 5);
    sViewsWithIds.put(R.id.cell_home_page, 6);
    sViewsWithIds.put(R.id.cell_block, 7);
    sViewsWithIds.put(R.id.txt_block_user, 8);
    sViewsWithIds.put(R.id.cell_report, 9);
  }

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public ContentTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
  }
  public ContentTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order: 7 is
    // cell_block, 6 cell_home_page, 4 cell_remark, 9 cell_report, 2 cell_top_chat, 3
    // switch_open_top, 1 the title bar, 8 txt_block_user and 5 txt_remark. The 1 is the count of
    // observed local fields.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[9]
        , (FrameLayout) bindings[2]
        , (SwitchCompat) bindings[3]
        , (TitleBarBinding3) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the included title bar binding to this one as its container, so it is treated as part
    // of this binding instead of as a standalone one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidating the child means a full refresh of this layout redraws the title bar, not
    // only this binding's own flag.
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
    // Pending work is still reported when this binding's flags are clear but the title bar has
    // bindings it has not executed yet.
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
    // Only local field id 0, the title bar, is handled; any other id returns false and nothing is
    // marked dirty.
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true. A change reported for any other field of the
    // title bar returns false and leaves the flags unchanged.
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
    // The flags are cleared before the child runs, so a title bar change that arrives during this
    // call sets a fresh bit rather than being wiped out.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
