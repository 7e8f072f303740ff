/*
 * Concrete binding for a layout whose LinearLayout root contains an included widget_title_layout,
 * an EditText and a confirm TextView. The included title-bar binding is its single observed local
 * field: a whole-object change to it sets a dirty bit. Every invalidate, pending check, execute
 * and lifecycle call is also passed on to that child, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class InputBarBinding extends NicknameBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  @androidx.annotation.NonNull
  public final LinearLayout mboundView0;

  static {
    // Index 0 means the include sits directly inside the root view; its binding goes into slot 1,
    // ahead of the id-mapped views in slots 2 and 3.
    sIncludes.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1},
        new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quadabex.magpie.R.id.etContent, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_confirm, 3);
  }

  public InputBarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public InputBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count; it matches the single observed field, the title bar, which
    // is watched as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[2]
        , (TitleBarBinding3) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the title bar's container, so rebind requests from the title bar are
    // routed through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the catch-all flag; bit 0x1 is kept for title-bar changes set in
        // onTitleBarChange.
        mDirtyFlags = 0x2L;
    }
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
    // Own flags are clear at this point, so the answer depends on whether the title bar still has
    // pending work.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onTitleBarChange((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChange(TitleBarBinding3 TitleBar, int fieldId) {
    // field id 0 stands for a change of the whole included binding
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
        mDirtyFlags = 0x0L;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    switch(variableId) { 
        default: 
            return true;
    }
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      titleBar.setLifecycleOwner(lifecycleOwner);
  }

  //dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
