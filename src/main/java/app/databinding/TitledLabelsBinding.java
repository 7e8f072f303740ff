/*
 * Binds a layout made of an included title bar and three text views. INCLUDES maps the
 * widget_title_layout include under slot 0 to a nested TitleBarBinding3 in slot 1, and VIEW_IDS
 * puts descText, start_auth_button and tip_text in slots 2 to 4 of the five-slot array from
 * mapBindings. The constructor hands the text views to StartAuthBinding, keeps the nested binding
 * and attaches it with setContainedBinding. After that, invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each act on this binding first and then on the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitledLabelsBinding extends StartAuthBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    INCLUDES.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {R.layout.widget_title_layout});
    VIEW_IDS.put(R.id.descText, 2);
    VIEW_IDS.put(R.id.start_auth_button, 3);
    VIEW_IDS.put(R.id.tip_text, 4);
  }

  @Nullable
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public TitledLabelsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
  }

  public TitledLabelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // start_auth_button (slot 3) is passed first, then descText (slot 2) and tip_text (slot 4),
    // following StartAuthBinding's parameter order.
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
    this.titleBar = (TitleBarBinding3) bindings[1];
    setContainedBinding(this.titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so that flags are set and a rebind is requested only after every field,
    // including titleBar, is assigned, because invalidateAll dereferences titleBar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
