/*
 * Concrete PhotoEditBinding that finds its views by id and holds no bound variables. The first
 * constructor has ViewDataBinding.mapBindings collect the root and twelve id-tagged views into an
 * array. The second constructor hands those views to the superclass in its parameter order, and
 * invalidateAll then requests a rebind. The only binding state is mDirtyFlags, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProgressLayoutBindingImpl extends PhotoEditBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root frame.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(com.quadabex.magpie.R.id.back, 1);
    viewsWithIds.put(com.quadabex.magpie.R.id.title, 2);
    viewsWithIds.put(com.quadabex.magpie.R.id.btnSave, 3);
    viewsWithIds.put(com.quadabex.magpie.R.id.progress, 4);
    viewsWithIds.put(com.quadabex.magpie.R.id.layout_content, 5);
    viewsWithIds.put(com.quadabex.magpie.R.id.tv_review_status, 6);
    viewsWithIds.put(com.quadabex.magpie.R.id.grid_photos, 7);
    viewsWithIds.put(com.quadabex.magpie.R.id.tv_drag_tip, 8);
    viewsWithIds.put(com.quadabex.magpie.R.id.tv_name, 9);
    viewsWithIds.put(com.quadabex.magpie.R.id.tvBio, 10);
    viewsWithIds.put(com.quadabex.magpie.R.id.tv_review_tip, 11);
    viewsWithIds.put(com.quadabex.magpie.R.id.btn_guide, 12);
  }

  // views
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Nonzero means a rebind is pending; hasPendingBindings reports this and executeBindings resets
   * the value to zero.
   */
  public long mDirtyFlags = -1;

  public ProgressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 13 is one slot for the root plus the twelve ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
  }

  public ProgressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, not slot order. For example, slot 12
    // (btn_guide) is the second view and slot 3 (btnSave) the third. The 0 means no observed local
    // fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[7]
        , (LinearLayout) bindings[5]
        , (ProgressBar) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the root frame's view tag now that the view has been mapped.
    this.rootFrame.setTag(null);
    // Registers this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and reported as set, though nothing is stored.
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
        mDirtyFlags = 0;
    }
  }
}
