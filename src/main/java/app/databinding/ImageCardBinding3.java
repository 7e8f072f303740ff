/*
 * Binds the image card layout to the fields of GroupMemberBinding. mapBindings walks the view tree
 * into an 8-slot array: slot 0 holds the root LinearLayout and slots 1 through 7 hold the ids
 * listed in sViewsWithIds. The constructor casts each slot to the type the superclass expects and
 * passes it along. The dirty-flag methods only track whether the first pass after construction has
 * run, since no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCardBinding3 extends GroupMemberBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // caption_view (slot 4) and caption (slot 7) are separate views. Swapping their slot numbers
    // would hand each one to the other's field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_layout, 1);
    sViewsWithIds.put(R.id.pick_image, 2);
    sViewsWithIds.put(R.id.cover, 3);
    sViewsWithIds.put(R.id.caption_view, 4);
    sViewsWithIds.put(R.id.infoLayout, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.caption, 7);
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

  public ImageCardBinding3(@Nullable 
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 8 is the root plus the seven ids above. The count must grow whenever an id is added to
      // sViewsWithIds.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ImageCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is set by the superclass constructor. frame_layout (slot 1) goes first, but cover
    // (slot 3) comes before pick_image (slot 2).
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[1]
      , (RoundedImageView) bindings[3]
      , (ImageView) bindings[2]
      , (LinearLayout) bindings[5]
      , (TextView) bindings[7]
      , (TextView) bindings[4]
      , (TextView) bindings[6]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a pass, after which hasPendingBindings returns false.
    invalidateAll();
  }

}
