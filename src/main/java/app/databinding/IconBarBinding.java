/*
 * Looks up three image views of a bar with a LinearLayout root by id and passes them to
 * LikeButtonsBinding, keeping the root as linearRoot. No data is bound. invalidateAll sets
 * dirtyFlags, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class IconBarBinding extends LikeButtonsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout linearRoot;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.leadingIcon, 1);
    viewsWithIds.put(R.id.centerIcon, 2);
    viewsWithIds.put(R.id.trailingIcon, 3);
  }

  public IconBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers indexes 1 to 3 from viewsWithIds plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  public IconBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the superclass parameters: the center icon in slot 2 comes first, then
    // slots 1 and 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    setRootTag(root);
    // The dirtyFlags initializer has already run by this point, so this sets the flag to 1 and
    // schedules a rebind.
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any variable id.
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
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
