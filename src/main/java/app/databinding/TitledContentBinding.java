/*
 * Binding for a layout whose root LinearLayout includes widget_title_layout and holds a view with
 * id text_view. mapBindings uses the static tables to fill a three-slot array, which the
 * constructor hands to the TitleBarBinding4 base. dirtyFlags records pending work: titleBar
 * changes set 0x1, and invalidateAll sets 0x2. executeBindings clears the flags before running
 * titleBar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

public class TitledContentBinding extends TitleBarBinding4 {

  @Nullable
  public static final IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdsMap;

  static {
    // Slot 0, the root, includes widget_title_layout with its binding in slot 1, and text_view
    // goes to slot 2. That makes three slots, matching the count given to mapBindings.
    includedLayouts = new IncludedLayouts(3);
    includedLayouts.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{R.layout.widget_title_layout});
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.text_view, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Starts with every bit set. A value of 0 means nothing is pending.
   */
  public long dirtyFlags = -1L;

  public TitledContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
  }
  public TitledContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 means titleBar is observed as local field 0.
    super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TitleBarBinding3) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the tag drops the marker mapBindings used to find the root. setContainedBinding
    // records this binding as titleBar's parent.
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding's own bits are set or, failing that, if titleBar has pending
    // work.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any existing bits, so 0x1 becomes 0x2. requestRebind then schedules
      // executeBindings.
      dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist here, so the value is ignored and true is returned for every id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding3 TitleBar, int fieldId) {
    // Only fieldId 0, a change to the whole object, marks titleBar dirty.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
        flag mapping end*/
}
