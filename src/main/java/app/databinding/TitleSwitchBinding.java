/*
 * A concrete binding for a root LinearLayout that holds an included widget_title_layout and two
 * SwitchCompat views. The constructor maps the four views by index, hands the switches and the
 * included title binding to TitleBarSwitchBinding, tags the root and marks everything dirty.
 * dirtyFlags is guarded by synchronized(this) and records pending work. invalidateAll and
 * onFieldChange set its bits, hasPendingBindings reads them together with titleBar's state, and
 * executeBindings clears them and runs titleBar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TitleSwitchBinding extends TitleBarSwitchBinding {

  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are four views in all. Index 0 is the root, and it includes widget_title_layout as the
    // binding at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{ com.quadabex.magpie.R.layout.widget_title_layout});
    sViewsWithIds = new SparseIntArray();
    // The two switch ids map to indexes 2 and 3, which the constructor casts to SwitchCompat.
    sViewsWithIds.put(com.quadabex.magpie.R.id.reject_like_all_switch, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.reject_like_other_switch, 3);
  }
  // views
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public TitleSwitchBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // mapBindings walks root with sIncludes and sViewsWithIds to fill an Object[4]. Its index
    // layout must match the casts in the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TitleSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 1 is the local field count: only titleBar, as local field 0, is observed.
    super(bindingComponent, root, 1
        , (SwitchCompat) bindings[2]
        , (SwitchCompat) bindings[3]
        , (TitleBarBinding3) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping. setRootTag then links root to this
    // binding.
    this.rootLayout.setTag(null);
    // Registers titleBar as a contained binding of this one.
    setContainedBinding(titleBar);
    setRootTag(root);
    // The field initializer set dirtyFlags to all ones when super returned. This call replaces it
    // with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns true for any id and keeps nothing.
    return true;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title binding observes with the same lifecycle owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is titleBar. Any other id returns false, which means no rebind is
        // requested.
        return onTitleBarChanged((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
              // Bit 0x1 marks a titleBar change and is kept apart from 0x2, which invalidateAll
              // sets. If either bit is set, hasPendingBindings returns true.
              dirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before titleBar runs. A change that lands during execution then sets
      // a fresh bit and is not lost.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
