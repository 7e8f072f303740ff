/*
 * Binds the profile header layout to the fields of ConversationItemBinding. mapBindings gathers
 * the root LinearLayout into slot 0 and eight id-mapped views into slots 1 through 8 of a
 * 9-element array. The constructor casts each slot to the class the superclass expects, including
 * SmAvatarView and BadgeLabelsView, and then schedules one pass. That pass only resets the dirty
 * flag, because this layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileHeaderBinding4 extends ConversationItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id's slot is the array index the constructor reads. For example, badge_labels is slot 3
    // and is cast to BadgeLabelsView below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 1);
    sViewsWithIds.put(R.id.name_view, 2);
    sViewsWithIds.put(R.id.badge_labels, 3);
    sViewsWithIds.put(R.id.avatar_image, 4);
    sViewsWithIds.put(R.id.level_view, 5);
    sViewsWithIds.put(R.id.follow_view, 6);
    sViewsWithIds.put(R.id.data_view, 7);
    sViewsWithIds.put(R.id.action_view, 8);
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

  public ProfileHeaderBinding4(@Nullable 
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 covers slot 0 for the root plus the eight mapped ids.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ProfileHeaderBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass constructor. data_view (slot 7) is passed second, and
    // badge_labels (slot 3) is passed last.
    super(bindingComponent, root, 0
      , (SmAvatarView) bindings[1]
      , (TextView) bindings[7]
      , (ImageView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[6]
      , (TextView) bindings[5]
      , (TextView) bindings[8]
      , (BadgeLabelsView) bindings[3]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

}
