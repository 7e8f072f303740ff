/*
 * Binds the recycler list layout to the fields of LotteryListBinding from a 5-slot array. Slot 0
 * holds the root LinearLayout, and slots 1 through 4 hold the ids in sViewsWithIds. The
 * constructor casts each view, passes them to the superclass, and schedules one binding pass. That
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerListBinding2 extends LotteryListBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four ids take slots 1 through 4. A new id needs slot 5, a mapBindings count of 6, and a
    // matching superclass parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_view, 1);
    sViewsWithIds.put(R.id.list_title_view, 2);
    sViewsWithIds.put(R.id.list_view, 3);
    sViewsWithIds.put(R.id.more_view, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // unused
    return true;
  }

  public RecyclerListBinding2(@Nullable 
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 is the root plus four ids. A smaller count would leave no array slot for more_view.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView in slot 3 goes first because the superclass constructor lists it first.
    // label_view (slot 1) is passed last.
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
