/*
 * Binds a panel with a FrameLayout root and ten child views, among them two image buttons, by
 * finding the views by id, casting them and passing them to GiftCountDialogBinding, with the root
 * kept as frameRoot. No values are bound here. dirtyFlags is the only state: invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings resets it.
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

public class ProfileHeaderBinding extends GiftCountDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final FrameLayout frameRoot;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.headerBackground, 1);
    viewsWithIds.put(R.id.headerIcon, 2);
    viewsWithIds.put(R.id.headerTitle, 3);
    viewsWithIds.put(R.id.headerSubtitle, 4);
    viewsWithIds.put(R.id.countLabel, 5);
    viewsWithIds.put(R.id.decreaseButton, 6);
    viewsWithIds.put(R.id.countText, 7);
    viewsWithIds.put(R.id.increaseButton, 8);
    viewsWithIds.put(R.id.cancelAction, 9);
    viewsWithIds.put(R.id.confirmAction, 10);
  }

  public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots are used: 0 for the root and 1 to 10 from viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }
  public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot types must match the views in the layout: slots 6 and 8 are cast to ImageButton and
    // slots 1 and 2 to ImageView. If one of those views is replaced with another type, the cast
    // fails while the binding is being constructed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    setRootTag(root);
    // Turns the all-ones initial dirtyFlags into 1 and asks for the first rebind.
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
      // True from the constructor's invalidateAll until executeBindings runs, and true again after
      // any later invalidateAll.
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
