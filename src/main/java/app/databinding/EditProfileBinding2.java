/*
 * Gives a concrete binding for a layout rooted at a LinearLayout. It finds the seven child views
 * by id in one pass, hands them to EditProfileBinding, and keeps a dirty flag that schedules and
 * clears rebinds. Rebinding has no variables or observable fields to apply, so executeBindings
 * only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.CenterDrawableTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditProfileBinding2 extends EditProfileBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root
    // LinearLayout, which is why mapBindings is asked for 8 slots. Changing a slot here means
    // changing the matching bindings index in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backImage, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.header_image, 3);
    sViewsWithIds.put(R.id.avatar_image, 4);
    sViewsWithIds.put(R.id.first_edit_text, 5);
    sViewsWithIds.put(R.id.second_edit_text, 6);
    sViewsWithIds.put(R.id.confirmButton, 7);
  }
  @NonNull
  public final LinearLayout rootLayout;
  /**
   * Starts at -1, so every bit reads as dirty before the first invalidateAll. It is read and
   * written only under this object's monitor.
   */
  public long dirtyFlags = -1L;
  public EditProfileBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows EditProfileBinding's constructor, not slot order. For example,
    // R.id.confirmButton is put in slot 7, so bindings[7] is cast to CenterDrawableTextView and
    // passed second. Zero observable fields are declared, which is why onFieldChange has nothing
    // to handle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CenterDrawableTextView) bindings[7]
        , (ImageView) bindings[3]
        , (EditText) bindings[6]
        , (EditText) bindings[5]
        , (RoundedImageView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tag the root carried from the layout; setRootTag then records this
    // binding on the root view so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // requestRebind schedules executeBindings, which resets the flag to 0, so hasPendingBindings
    // reports true until that runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
}
