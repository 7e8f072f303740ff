/*
 * Binds a seven-view panel whose root is a LinearLayout. VIEW_IDS gives each view id a slot from 1
 * to 7, mapBindings fills an eight-element array with the root in slot 0, and the constructor
 * casts each slot and passes it to PkStatusBinding. After that the object only tracks whether a
 * rebind is pending, through dirtyFlags: invalidateAll sets it to 1 and executeBindings clears it,
 * since no variables or fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailListBinding extends PkStatusBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.nameText, 1);
    VIEW_IDS.put(R.id.statusText, 2);
    VIEW_IDS.put(R.id.setting_button, 3);
    VIEW_IDS.put(R.id.closeButton, 4);
    VIEW_IDS.put(R.id.pk_text, 5);
    VIEW_IDS.put(R.id.pk_duration_text, 6);
    VIEW_IDS.put(R.id.start_button, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public DetailListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  public DetailListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass, not the slots. For example, closeButton sits in slot 4 but
    // is passed first, setting_button (slot 3) second and start_button (slot 7) third, with
    // nameText, pk_text, pk_duration_text and statusText after them.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
