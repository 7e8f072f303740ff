/*
 * Concrete binding for a layout with an included title bar, six text views, an app bar, a content
 * layout, a recycler view, a refresh layout and a view pager. A static table maps view ids to
 * slots, and the constructor resolves the hierarchy into that slot array and hands the views to
 * RankPageBinding2. The dirty-flag methods track only the included title bar. invalidateAll marks
 * the page dirty and schedules a rebind, onFieldChange records changes reported by the title bar,
 * and executeBindings clears the flags and rebinds the title bar. No variables of its own are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListPageBindingImpl extends RankPageBinding2 {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewsIdMap;
  static {
    // Thirteen slots: 0 is the root LinearLayout, 1 the included title layout, and 2 to 12 the
    // views mapped below. The count must match the 13 passed to mapBindings.
    includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(0, new String[] {"widget_title_layout"},
        new int[] {1}, new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
    viewsIdMap = new SparseIntArray();
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_first_text, 2);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_refresh_layout, 3);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_app_bar, 4);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_content_layout, 5);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_recycler_view, 6);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_second_text, 7);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_third_text, 8);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_fourth_text, 9);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_fifth_text, 10);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_view_pager, 11);
    viewsIdMap.put(com.quadabex.magpie.R.id.rank_sixth_text, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public ListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and returns the slot array. For example, the view with id
    // rank_first_text lands in bindings[2] and is passed as the fifth view to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsIdMap));
  }
  public ListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves one observed field, the title bar binding, which onFieldChange
    // later sees as localFieldId 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.quadabex.magpie.widget.RefreshLayoutWithViewPager) bindings[3]
        , (TitleBarBinding3) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag removes the layout tag used while mapping; setRootTag then
    // associates the root view with this binding.
    this.rootLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation. The title bar is invalidated too, since its views are
        // part of this page.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleBarChanged((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 records a title bar change. With 0x2 still set after construction the flags
        // become 0x3, until executeBindings resets them to 0.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
