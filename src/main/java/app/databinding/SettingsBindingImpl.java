/*
 * Concrete binding for a layout of three switches, a frame, a text view and an included title bar.
 * It maps these into a seven-slot array, passes them to PushSettingBinding, and keeps dirty flags
 * whose only dependency is that title bar. Rebinding clears the flags and delegates to the title
 * bar's own bindings, and lifecycle owners are forwarded to it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsBindingImpl extends PushSettingBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsIdMap;
  static {
    // Seven slots: root at 0, the title include at 1, and views at 2 to 6 per the map below.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"widget_title_layout"},
        new int[] {1}, new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
    viewsIdMap = new SparseIntArray();
    viewsIdMap.put(com.quadabex.magpie.R.id.push_first_switch, 2);
    viewsIdMap.put(com.quadabex.magpie.R.id.push_second_switch, 3);
    viewsIdMap.put(com.quadabex.magpie.R.id.push_switch_frame, 4);
    viewsIdMap.put(com.quadabex.magpie.R.id.push_third_switch, 5);
    viewsIdMap.put(com.quadabex.magpie.R.id.push_setting_text, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsIdMap));
  }
  public SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts pick views by slot, not by map order. bindings[6] (push_setting_text) is the first
    // view argument, and push_first_switch from slot 2 is the fourth.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (TitleBarBinding3) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        );
    // The flags are already -1 from the field initialiser; invalidateAll below narrows them to 0x2
    // and requests the first rebind.
    this.mDirtyFlags = -1L;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any flag set or the included title bar still has work of its
    // own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are handled here: every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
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
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
