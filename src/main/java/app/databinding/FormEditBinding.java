/*
 * Binds an edit dialog layout. mapBindings fills an eight-slot array from VIEW_IDS: the root
 * LinearLayout is in slot 0, and slots 1 to 7 hold the title, the content container, the input
 * field, three buttons and a divider. The constructor casts these and passes them on to
 * EditDialogBinding. With no variables or observed fields, executeBindings only clears the
 * dirtyFlags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormEditBinding extends EditDialogBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.tv_title, 1);
    VIEW_IDS.put(R.id.contentView, 2);
    VIEW_IDS.put(R.id.etContent, 3);
    VIEW_IDS.put(R.id.btn_recover, 4);
    VIEW_IDS.put(R.id.btnCancel, 5);
    VIEW_IDS.put(R.id.divider, 6);
    VIEW_IDS.put(R.id.btnOK, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public FormEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  public FormEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction throws a
    // ClassCastException. Here btnCancel (slot 5) and btnOK (slot 7) come first, and divider (slot
    // 6) is passed as a plain View.
    super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (LinearLayout) bindings[2], (View) bindings[6], (EditText) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the object's lock because hasPendingBindings and executeBindings
    // use the same lock.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
