/*
 * A concrete binding for a search screen: it finds thirteen child views and the root by id, and
 * passes them to SearchTabsBinding. No variables or observable fields are bound. After
 * construction the dirty flag is set, and executeBindings only clears it, so hasPendingBindings
 * turns false once the rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class RefreshListBinding10 extends SearchTabsBinding {
  /**
   * Null means the layout has no included layouts for mapBindings to handle.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.backImage, 1);
    viewsWithIds.put(R.id.titleText, 2);
    viewsWithIds.put(R.id.actionText, 3);
    viewsWithIds.put(R.id.search_box, 4);
    viewsWithIds.put(R.id.search_input, 5);
    viewsWithIds.put(R.id.clear_image, 6);
    viewsWithIds.put(R.id.tab_container, 7);
    viewsWithIds.put(R.id.tab_indicator, 8);
    viewsWithIds.put(R.id.view_pager, 9);
    viewsWithIds.put(R.id.refresh_layout, 10);
    viewsWithIds.put(R.id.result_list, 11);
    viewsWithIds.put(R.id.tip_text, 12);
    viewsWithIds.put(R.id.bottom_text, 13);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
   */
  public long dirtyFlags = -1L;

  public RefreshListBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots means the root plus the thirteen ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  public RefreshListBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow SearchTabsBinding's constructor parameter order, not slot order. For
    // example, slot 13 (bottom_text) is the second view argument. A local field count of 0 matches
    // onFieldChange never observing anything.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[13]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (EditText) bindings[5]
        , (MagicIndicator) bindings[8]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[11]
        , (SwipeRefreshLayout) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (ViewPager) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag so the data binding tag on the layout root does not stay on the view.
    this.rootLayout.setTag(null);
    // Stores this binding on the root, so later lookups for the view find it.
    setRootTag(root);
    invalidateAll();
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
    // Every variable id is reported as set without being stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until executeBindings
      // runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flag is all a rebind does.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
