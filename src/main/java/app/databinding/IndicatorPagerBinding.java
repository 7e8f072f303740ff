/*
 * Finds a page indicator and a ViewPager inside a LinearLayout root and passes them to
 * IndicatorPagerBinding6, keeping the root as linearRoot. It binds no values: invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only resets the flag.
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

public class IndicatorPagerBinding extends IndicatorPagerBinding6 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final LinearLayout linearRoot;

  // view id -> index in the bindings array
  static {
    viewsWithIds.put(R.id.pagerIndicator, 1);
    viewsWithIds.put(R.id.contentPager, 2);
  }

  public IndicatorPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are used: 0 for the root, 1 for the indicator and 2 for the pager, as listed in
    // viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  public IndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold the indicator view and slot 2 the ViewPager, or these casts throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.linearRoot = (android.widget.LinearLayout) bindings[0];
    // Clears any plain tag on the root before setRootTag attaches this binding to that view.
    this.linearRoot.setTag(null);
    setRootTag(root);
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
    // Always returns false, so no field change is treated as needing a rebind.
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
