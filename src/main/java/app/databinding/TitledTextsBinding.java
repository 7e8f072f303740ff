/*
 * Binds a layout of an included title bar plus date_text, real_name_text, id_card_text and
 * cancel_auth_button, which INCLUDES and VIEW_IDS place into slots 1 to 5 of a six-slot array.
 * Unlike the sibling bindings, it declares one observed local field, the title bar, which is
 * passed to CancelAuthBinding and stored there. dirtyFlags uses two bits: 0x2 from invalidateAll
 * and 0x1 when the title bar reports a change. executeBindings clears both and then runs the title
 * bar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitledTextsBinding extends CancelAuthBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    INCLUDES.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {R.layout.widget_title_layout});
    VIEW_IDS.put(R.id.date_text, 2);
    VIEW_IDS.put(R.id.real_name_text, 3);
    VIEW_IDS.put(R.id.id_card_text, 4);
    VIEW_IDS.put(R.id.cancel_auth_button, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public TitledTextsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  public TitledTextsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, giving local field id 0 to the title bar that onFieldChange
    // handles. Slot 5 (cancel_auth_button) is passed first and slot 3 (real_name_text) last.
    super(bindingComponent, root, 1, (TextView) bindings[5], (TitleBarBinding3) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Reads titleBar back from the superclass field, so this call must come after super has stored
    // it.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the binding dirty. Starting from 0x2 after invalidateAll, a change here
   * ORs in 0x1 to give 0x3 and returns true; any other fieldId returns false and leaves the flags
   * unchanged.
   */
  private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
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
      this.dirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
