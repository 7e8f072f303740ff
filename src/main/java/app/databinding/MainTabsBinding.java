/*
 * Concrete binding for a layout with no binding expressions: it locates the views, hands them to
 * ActivityTabsBinding and keeps only a dirty flag. The static table maps seven view ids to slots 1
 * to 7 of the array built by mapBindings, and slot 0 is cast to the root ConstraintLayout. After
 * construction invalidateAll marks the binding dirty and requests a rebind; executeBindings then
 * just clears the flag, which is what hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainTabsBinding extends ActivityTabsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  /**
   * Starts with every bit set; the invalidateAll() call in the constructor replaces it with 1.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.header_image, 1);
    viewsWithIds.put(R.id.titleBar, 2);
    viewsWithIds.put(R.id.backButton, 3);
    viewsWithIds.put(R.id.titleText, 4);
    viewsWithIds.put(R.id.menu_text, 5);
    viewsWithIds.put(R.id.tab_layout, 6);
    viewsWithIds.put(R.id.view_pager, 7);
  }

  public MainTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids from viewsWithIds; includes is null, so no included
    // layouts are mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  public MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by their id number, not in table order: slot 3 (backButton) and slot 1
    // (header_image) come first to match the order of the parent constructor's parameters.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TabLayout) bindings[6], (FrameLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (ViewPager2) bindings[7]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding in the root view's tag so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the lock on this, as are the reads in hasPendingBindings and the reset in
    // executeBindings.
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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
}
