/*
 * Builds a UserSelectBinding from a view tree with eight binding slots: the root LinearLayout, an
 * included title bar, and six views found by id. The static tables tell mapBindings where each
 * view goes. The second constructor hands the typed views to the superclass and tags the root. The
 * title bar is registered as a contained binding, so its changes come back through onFieldChange.
 * A 64-bit dirty-flag word tracks pending work: invalidateAll sets 0x2, a title-bar change sets
 * 0x1, and executeBindings clears it and passes execution down to the title bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class TitleTabPagerBinding extends UserSelectBinding {
  @androidx.annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and its include entry puts widget_title_layout in slot 1 with that
    // layout id. That is why bindings[1] is cast to TitleBarBinding3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"widget_title_layout"},
        new int[] {1},
        new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
    // Maps each view id to its slot in the bindings array, filling slots 2 to 7. The constructor's
    // casts must follow these numbers; for example, user_select_edit_text at 2 becomes (EditText)
    // bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quadabex.magpie.R.id.user_select_edit_text, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.user_select_tab_layout, 3);
    sViewsWithIds.put(com.quadabex.magpie.R.id.user_select_view_pager, 4);
    sViewsWithIds.put(com.quadabex.magpie.R.id.user_select_layout, 5);
    sViewsWithIds.put(com.quadabex.magpie.R.id.user_select_recycler_view, 6);
    sViewsWithIds.put(com.quadabex.magpie.R.id.user_select_text_view, 7);
  }

  // views
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor calls invalidateAll, which replaces the value
   * with 0x2 before the object is handed out.
   */
  public long mDirtyFlags = -1L;

  public TitleTabPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Builds the eight-element array from the static tables and delegates, so the slot order there
    // drives every cast in the other constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public TitleTabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed field, the title bar, handled as local field id
    // 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (EditText) bindings[2]
        , (LinearLayout) bindings[5]
        , (TabLayout) bindings[3]
        , (TitleBarBinding3) bindings[1]
        , (RecyclerView) bindings[6]
        , (ViewPager2) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the title bar to this binding so its rebind requests go through this outer binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Runs last, so the superclass fields and the contained binding are set before the first
    // rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, so the word is nonzero afterwards, which is what
        // hasPendingBindings checks.
        mDirtyFlags = 0x2L;
    }
    // The included title bar keeps its own dirty state, so it is invalidated separately before the
    // rebind request.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts; the title bar is asked only when this binding itself has nothing
      // pending.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar, is observed; any other id returns false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
    // Field id 0 is the library's whole-object change id, so only a full change sets bit 0x1.
    // Changes to single properties return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags before binding, so a change that arrives during the pass sets a fresh bit
      // instead of being wiped.
      mDirtyFlags = 0L;
    }
    // This binding evaluates no expressions of its own, so the pass consists of running the title
    // bar's pending bindings.
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that observed data in the included title bar follows the same
    // lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
