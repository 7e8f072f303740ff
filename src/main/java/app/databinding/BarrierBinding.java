/*
 * Holds typed references to the views of a notice item whose root is a ConstraintLayout. The
 * one-argument constructor collects the views by id, and the three-argument constructor passes the
 * five child views up to NoticeItemBinding and keeps the root. No values are bound here;
 * dirtyFlags only records that a rebind was requested until executeBindings clears it.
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

public class BarrierBinding extends NoticeItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout constraintRoot;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.noticeTitle, 1);
    viewsWithIds.put(R.id.noticeContent, 2);
    viewsWithIds.put(R.id.noticeTime, 3);
    viewsWithIds.put(R.id.noticeSender, 4);
    viewsWithIds.put(R.id.noticeBarrier, 5);
  }

  public BarrierBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6 is one slot for each index in viewsWithIds, 1 to 5, plus slot 0 for the root,
    // so any index above 5 needs a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public BarrierBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not the array's: the barrier in slot 5
    // goes first, then the text views in slots 3, 4, 2 and 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // This runs after the dirtyFlags field initializer, so the all-ones start value is replaced by
    // 1 and a first rebind is requested.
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
      // Clearing the flag is the whole rebind, so hasPendingBindings turns false until
      // invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
