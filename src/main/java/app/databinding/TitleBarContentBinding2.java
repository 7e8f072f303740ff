/*
 * Binds a layout with a LinearLayout root and an included widget_title_layout, passing its views
 * to the AuthInfoBinding constructor and keeping the included bar in step. Static tables let
 * mapBindings fill 16 slots, and the second constructor casts those slots and then calls
 * invalidateAll. Change callbacks set bits in dirtyFlags, hasPendingBindings reads them, and
 * executeBindings clears them and runs the bar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarContentBinding2 extends AuthInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the widget_title_layout include found inside it, and slots 2 to
    // 15 the fourteen id-mapped views, which gives the size of 16.
    includes = new ViewDataBinding.IncludedLayouts(16);
    includes.setIncludes(0, 
        new String[] {"widget_title_layout"},
        new int[] {1},
        new int[] {R.layout.widget_title_layout});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.layout_top, 2);
    viewsWithIds.put(R.id.tv_top_title, 3);
    viewsWithIds.put(R.id.tv_top_content, 4);
    viewsWithIds.put(R.id.tv_top_start, 5);
    viewsWithIds.put(R.id.tv_top_center, 6);
    viewsWithIds.put(R.id.tv_top_end, 7);
    viewsWithIds.put(R.id.tv_top_action, 8);
    viewsWithIds.put(R.id.layout_bottom, 9);
    viewsWithIds.put(R.id.tv_bottom_title, 10);
    viewsWithIds.put(R.id.tv_bottom_content, 11);
    viewsWithIds.put(R.id.tv_bottom_label, 12);
    viewsWithIds.put(R.id.tv_bottom_value, 13);
    viewsWithIds.put(R.id.tv_bottom_action, 14);
    viewsWithIds.put(R.id.tv_footer, 15);
  }

  /**
   * Starts with all bits set. Bit 0x1 marks a change in the included bar, bit 0x2 a full
   * invalidation, and zero means nothing is pending.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public TitleBarContentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }
  public TitleBarContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: a single observed field, the included bar at localFieldId 0.
    // Slots are passed in the superclass's parameter order, not slot order, so slot 2 goes first,
    // slot 8 second and slot 14 third.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (app.databinding.TitleBarBinding3) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this the containing binding of the included bar, so the bar's rebind requests are
    // routed through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((app.databinding.TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other field id leaves
   * dirtyFlags untouched and returns false.
   */
  private boolean onTitleBarChanged(app.databinding.TitleBarBinding3 TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
      // Flags are cleared under the lock before the included bar runs, so a change that arrives
      // meanwhile sets a bit again and stays pending. For example, 0x3 becomes 0, then
      // executeBindingsOn runs titleBar's pending bindings.
      dirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
