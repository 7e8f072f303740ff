/*
 * Gives typed access to five views of an item with a LinearLayout root: they are found by id, cast
 * and passed to AvatarItemBinding, while the root becomes linearRoot. With no bound data, a rebind
 * only clears dirtyFlags, so hasPendingBindings turns false once executeBindings has run.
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

public class ItemRoundBinding extends AvatarItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout linearRoot;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.userAvatar, 1);
    viewsWithIds.put(R.id.userName, 2);
    viewsWithIds.put(R.id.userDescription, 3);
    viewsWithIds.put(R.id.userBadge, 4);
    viewsWithIds.put(R.id.countText, 5);
  }

  public ItemRoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the largest index in viewsWithIds, 5, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public ItemRoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a rounded image view and slot 4 an ImageView; the three TextViews follow from
    // slots 5, 3 and 2.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    this.linearRoot.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial dirtyFlags with 1 and requests a rebind.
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
