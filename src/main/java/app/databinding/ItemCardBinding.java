/*
 * Wraps a ConstraintLayout item with nine child views. mapBindings finds them by id, the second
 * constructor casts each one and hands them to RoomApplyItemBinding, and the root is kept as
 * constraintRoot. No variables or observable fields are bound, so the only state is dirtyFlags,
 * which invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class ItemCardBinding extends RoomApplyItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout constraintRoot;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.applicantAvatar, 1);
    viewsWithIds.put(R.id.applicantName, 2);
    viewsWithIds.put(R.id.tagContainer, 3);
    viewsWithIds.put(R.id.tagText, 4);
    viewsWithIds.put(R.id.genderIcon, 5);
    viewsWithIds.put(R.id.levelIcon, 6);
    viewsWithIds.put(R.id.applyInfo, 7);
    viewsWithIds.put(R.id.applyTime, 8);
    viewsWithIds.put(R.id.applyAction, 9);
  }

  public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 gives slots 1 to 9 for the ids above and slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  public ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: the text in slot 9 is first, the ImageView in slot
    // 6 second and the rounded image view in slot 1 third. Swapping two slots of different view
    // types throws ClassCastException, while swapping two TextViews silently fills the wrong
    // field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags from its all-ones initial value to 1 and requests the first rebind.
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
