/*
 * Collects five child views of a FrameLayout root by id and passes them to EggResultBinding,
 * keeping the root as frameRoot. It binds nothing itself. invalidateAll, hasPendingBindings and
 * executeBindings share the dirtyFlags field under a lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class ItemFrameBinding extends EggResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final FrameLayout frameRoot;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.resultTitle, 1);
    viewsWithIds.put(R.id.resultImage, 2);
    viewsWithIds.put(R.id.resultName, 3);
    viewsWithIds.put(R.id.resultCount, 4);
    viewsWithIds.put(R.id.resultClose, 5);
  }

  public ItemFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are used: 0 for the root and 1 to 5 as listed in viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public ItemFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two images in slots 2 and 5 come first, then the texts in slots 3, 4 and 1, in the
    // superclass's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Holding the lock keeps this write from interleaving with executeBindings clearing the flag
    // on another thread.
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
