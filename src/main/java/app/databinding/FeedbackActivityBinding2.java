/*
 * Binds a screen made of a root LinearLayout, an included title-bar layout, an EditText with id
 * text_search and a RecyclerView. The static tables tell mapBindings where each view goes in a
 * four-slot array, and the second constructor unpacks that array. This binding has no variables,
 * so its rebind work is forwarding calls to the nested titleBar binding. Every method here reads
 * and writes mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FeedbackActivityBinding2 extends SearchPageBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the included widget_title_layout sits inside it at slot 1. The two
    // views mapped by id take slots 2 and 3. The casts in the second constructor must use these
    // same indices.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.quadabex.magpie.R.id.text_search, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  // bit 0: the included title bar changed, bit 1: everything needs rebinding
  public long mDirtyFlags = -1L;

  public FeedbackActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FeedbackActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[3]
        , (EditText) bindings[2]
        , (TitleBarBinding3) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering the included binding sends its changes to onFieldChange as local field 0. This
    // matches the field count of 1 passed to super.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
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
    switch (fieldId) {
      // Field id 0 means the whole title bar changed. Bit 0 is set, and returning true asks for a
      // rebind. For example, flags of 0x2 become 0x3. Any other field id is ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags before flushing the title bar means a change that arrives during the
      // flush sets its bit again instead of being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }
}
