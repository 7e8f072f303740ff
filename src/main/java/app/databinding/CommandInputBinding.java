/*
 * Concrete binding for a dialog layout that maps three id'd views plus the root into a four-slot
 * array and passes the two buttons and the edit box up to EditDialogBinding2. The View constructor
 * runs mapBindings to fill that array, then delegates to the array constructor, which also keeps
 * slot 0 as the root LinearLayout. The binding has no variables and no observed fields, so its
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.ClearEditText;

public class CommandInputBinding extends EditDialogBinding2 {
  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    // Each id maps to its slot in the bindings array: btnCancel goes to 1, btnConfirm to 2 and
    // editText to 3, with 0 kept for the root, which is why mapBindings is given a size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.btnConfirm, 2);
    sViewsWithIds.put(R.id.editText, 3);
  }

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  public CommandInputBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }
  public CommandInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange below can
    // return false for every call.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ClearEditText) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the dirty flag at 0x1, so hasPendingBindings reports true until the first
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
     synchronized(this) {
        this.mDirtyFlags = 0L;
     }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
