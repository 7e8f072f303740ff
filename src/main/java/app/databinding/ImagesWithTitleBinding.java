/*
 * Binds a layout with an included title bar and two images. INCLUDES tells mapBindings that the
 * widget_title_layout include under slot 0 becomes a nested TitleBarBinding3 in slot 1, and
 * VIEW_IDS places open_image and closeImage in slots 2 and 3. The nested binding is registered
 * through setContainedBinding, and each lifecycle method forwards to it: invalidateAll invalidates
 * it too, hasPendingBindings reports its pending work, executeBindings runs it through
 * executeBindingsOn, and setLifecycleOwner passes the owner down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImagesWithTitleBinding extends ImageToggleBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    INCLUDES.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {R.layout.widget_title_layout});
    VIEW_IDS.put(R.id.open_image, 2);
    VIEW_IDS.put(R.id.closeImage, 3);
  }

  @Nullable
  public final TitleBarBinding3 titleBar;

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public ImagesWithTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  public ImagesWithTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // closeImage (slot 3) is passed before open_image (slot 2) to match ImageToggleBinding's
    // parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2]);
    this.titleBar = (TitleBarBinding3) bindings[1];
    setContainedBinding(this.titleBar);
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
    // The outer flags can be 0 while the title bar still has work to rebind, so both are checked.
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
    // Lets the title bar apply its pending bindings within this pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
