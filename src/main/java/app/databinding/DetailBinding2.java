package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailBinding2 extends TopUserCardBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Index 0 is the root and thirteen ids take 1 to 13. So 14 is passed to mapBindings, and
    // adding an id means raising that count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.ViewIds.headerImage, 1);
    sViewsWithIds.put(AppResources.ViewIds.authorAvatar, 2);
    sViewsWithIds.put(AppResources.ViewIds.coverImage, 3);
    sViewsWithIds.put(AppResources.ViewIds.playIcon, 4);
    sViewsWithIds.put(AppResources.ViewIds.authorName, 5);
    sViewsWithIds.put(AppResources.ViewIds.timeView, 6);
    sViewsWithIds.put(AppResources.ViewIds.contentView, 7);
    sViewsWithIds.put(AppResources.ViewIds.countView, 8);
    sViewsWithIds.put(AppResources.ViewIds.actionLayout, 9);
    sViewsWithIds.put(AppResources.ViewIds.likeView, 10);
    sViewsWithIds.put(AppResources.ViewIds.replyView, 11);
    sViewsWithIds.put(AppResources.ViewIds.shareView, 12);
    sViewsWithIds.put(AppResources.ViewIds.detailMoreView, 13);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Initial -1 keeps hasPendingBindings true until executeBindings resets the flag to 0.
   */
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

  /**
   * Sets the flag to 1 under the lock before scheduling, so the rebind finds pending work.
   */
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
    // Local field count is 0, so nothing observed can mark this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // unused
    return true;
  }

  public DetailBinding2(@Nullable 
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public DetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order. Index 2 must be a RoundedImageView and
    // index 9 a LinearLayout, or the casts throw.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (ImageView) bindings[3]
      , (RoundedImageView) bindings[2]
      , (ImageView) bindings[4]
      , (TextView) bindings[10]
      , (TextView) bindings[12]
      , (TextView) bindings[11]
      , (TextView) bindings[13]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (LinearLayout) bindings[9]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the inflation tag on the root, then setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
