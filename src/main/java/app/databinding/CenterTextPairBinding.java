/*
 * Binds a layout with two share buttons. mapBindings walks the root view and fills a three-slot
 * array using VIEW_IDS, with slot 0 holding the root LinearLayout, and the constructor hands the
 * buttons to ShareButtonsBinding. There are no variables or observed fields, so the binding cycle
 * only manages dirtyFlags: invalidateAll marks it dirty and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quadabex.magpie.widget.CenterDrawableTextView;
import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenterTextPairBinding extends ShareButtonsBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.wx_button, 1);
    VIEW_IDS.put(R.id.ali_button, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public CenterTextPairBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }

  public CenterTextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (ali_button) is passed before slot 1 (wx_button), following the superclass parameter
    // order rather than the VIEW_IDS order.
    super(bindingComponent, root, 0, (CenterDrawableTextView) bindings[2], (CenterDrawableTextView) bindings[1]);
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
    // Returns true for every id and keeps nothing.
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
