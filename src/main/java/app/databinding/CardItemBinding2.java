/*
 * Binds the card item layout by walking its view tree once and casting the views it finds into the
 * fields declared by TopMvpHeaderBinding. sViewsWithIds maps eight view ids to slots 1 through 8,
 * and slot 0 holds the root RelativeLayout. The three-argument constructor hands those slots to
 * the superclass in its parameter order. The layout has no variables or observed fields, so the
 * dirty flag only records whether the first binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardItemBinding2 extends TopMvpHeaderBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each slot number must stay below the count 9 passed to mapBindings. Adding an id here means
    // raising that count and passing the new slot to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_layout, 1);
    sViewsWithIds.put(R.id.card_title_view, 2);
    sViewsWithIds.put(R.id.card_subtitle_view, 3);
    sViewsWithIds.put(R.id.price_view, 4);
    sViewsWithIds.put(R.id.footer_layout, 5);
    sViewsWithIds.put(R.id.image_view1, 6);
    sViewsWithIds.put(R.id.image_view2, 7);
    sViewsWithIds.put(R.id.badgeView, 8);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so a new binding counts as pending. executeBindings clears it
   * to 0 and invalidateAll sets it to 1.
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

  public CardItemBinding2(@Nullable 
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order, not the slot order. For example, slot 8,
    // badgeView, is passed second as an ImageView, and slot 5, footer_layout, is passed last.
    super(bindingComponent, root, 0
      , (RelativeLayout) bindings[1]
      , (ImageView) bindings[8]
      , (RoundedImageView) bindings[7]
      , (RoundedImageView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (RelativeLayout) bindings[5]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs only after every field and the root tag are set, so the rebind it schedules sees a
    // complete binding.
    invalidateAll();
  }

}
