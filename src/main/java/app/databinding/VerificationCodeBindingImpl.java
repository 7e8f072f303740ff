/*
 * Concrete binding for the layout behind ForgetPwdBinding, which has three texts, a code input and
 * an included title bar. A static include table and id map let mapBindings collect the root, the
 * title bar and the four views into six slots, which the constructor hands to the superclass. The
 * remaining methods keep a dirty-flag word for the title bar only. Rebinding therefore means
 * clearing the flags and running the title bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerificationCodeBindingImpl extends ForgetPwdBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsIdMap;
  static {
    // Six slots: 0 the root, 1 the title include, and 2 to 5 the three texts and the code input.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[] {"widget_title_layout"},
        new int[] {1}, new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
    viewsIdMap = new SparseIntArray();
    viewsIdMap.put(com.quadabex.magpie.R.id.forget_pwd_first_text, 2);
    viewsIdMap.put(com.quadabex.magpie.R.id.forget_pwd_second_text, 3);
    viewsIdMap.put(com.quadabex.magpie.R.id.forget_pwd_code_edit, 4);
    viewsIdMap.put(com.quadabex.magpie.R.id.forget_pwd_third_text, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public VerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsIdMap));
  }
  public VerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The code input from slot 4 is cast to VerificationCodeEditText and passed first. Slot 5
    // comes before slots 2 and 3 in argument order.
    super(bindingComponent, root, 1
        , (com.quadabex.magpie.widget.VerificationCodeEditText) bindings[4]
        , (TitleBarBinding3) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering the title bar as contained must follow the super call, because that call is what
    // assigns titleBar.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0, the title bar, is observed; any other id reports no change.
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
    // The title bar gets the same lifecycle owner, so both bindings observe under one owner.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
