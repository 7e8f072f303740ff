/*
 * Binds a FrameLayout-rooted layout holding a close image, a recommendation text and a
 * LinearLayout of users. mapBindings returns four slots, with slot 0 as the root and slots 1 to 3
 * following VIEW_IDS, and the constructor hands slots 1, 3 and 2 to UserRecommendBinding in that
 * order. The binding has no variables or observed fields, so its only state is dirtyFlags: -1 at
 * field initialisation, 1 after invalidateAll, and 0 once executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameContainerBinding extends UserRecommendBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.closeButton, 1);
    VIEW_IDS.put(R.id.tv_recommend, 2);
    VIEW_IDS.put(R.id.ll_users, 3);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1L;

  public FrameContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  public FrameContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag on the root layout; setRootTag then records this binding on the root view so
    // the view can be mapped back to it.
    this.rootLayout.setTag(null);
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
