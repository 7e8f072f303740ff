/*
 * Attaches a binding to the detail layout by mapping thirteen view ids to slots 1 through 13 of a
 * 14-element array, with slot 0 for the root ConstraintLayout. It then passes those views to
 * TopUserCardBinding in that class's constructor order. The dirty flag starts non-zero, and the
 * constructor's invalidateAll schedules one pass. executeBindings only clears the flag because the
 * layout binds no variables, and hasPendingBindings reports true until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailBinding2 extends TopUserCardBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_image, 1);
    sViewsWithIds.put(R.id.author_avatar, 2);
    sViewsWithIds.put(R.id.coverImage, 3);
    sViewsWithIds.put(R.id.play_icon, 4);
    sViewsWithIds.put(R.id.author_name, 5);
    sViewsWithIds.put(R.id.time_view, 6);
    sViewsWithIds.put(R.id.contentView, 7);
    sViewsWithIds.put(R.id.count_view, 8);
    sViewsWithIds.put(R.id.action_layout, 9);
    sViewsWithIds.put(R.id.like_view, 10);
    sViewsWithIds.put(R.id.reply_view, 11);
    sViewsWithIds.put(R.id.share_view, 12);
    sViewsWithIds.put(R.id.detail_more_view, 13);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;
  /**
   * There are no values to copy into views, so a pass just marks the binding clean under the
   * instance lock that hasPendingBindings and invalidateAll also take.
   */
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

  public DetailBinding2(@Nullable 
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 14 is the array size: the root plus thirteen mapped ids. A slot at or above this size has
      // no place in the array.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public DetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows TopUserCardBinding's parameters. Slot 1, header_image, and slot 3, coverImage,
    // come first, while slot 2, author_avatar, is third as a RoundedImageView.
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
    // Clears the binding tag the layout put on its root. setRootTag then stores this binding on
    // the root view so the library can find it again from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
