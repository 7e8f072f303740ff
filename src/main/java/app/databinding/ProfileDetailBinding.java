/*
 * Maps thirty views of a panel with a ConstraintLayout root, from a top bar to a close image, to
 * typed references. mapBindings collects them into a 31-slot array, the second constructor casts
 * each slot and passes all thirty to AngelPanelBinding, and the root is kept as constraintRoot. No
 * values are bound: invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings
 * just resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class ProfileDetailBinding extends AngelPanelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  @NonNull
  public final ConstraintLayout constraintRoot;

  // view id -> index in the bindings array
  static {
    // Indexes run from 1 to 30 without gaps. A new view would take index 31, and the array size in
    // the constructor below would have to grow to 32.
    viewsWithIds.put(R.id.topBar, 1);
    viewsWithIds.put(R.id.topTitle, 2);
    viewsWithIds.put(R.id.statusText, 3);
    viewsWithIds.put(R.id.infoPanel, 4);
    viewsWithIds.put(R.id.infoIcon, 5);
    viewsWithIds.put(R.id.infoName, 6);
    viewsWithIds.put(R.id.infoDescription, 7);
    viewsWithIds.put(R.id.leftCard, 8);
    viewsWithIds.put(R.id.leftCardText, 9);
    viewsWithIds.put(R.id.leftCardImage, 10);
    viewsWithIds.put(R.id.separatorText, 11);
    viewsWithIds.put(R.id.rightCard, 12);
    viewsWithIds.put(R.id.rightCardText, 13);
    viewsWithIds.put(R.id.rightCardImage, 14);
    viewsWithIds.put(R.id.expandImage, 15);
    viewsWithIds.put(R.id.leftArrow, 16);
    viewsWithIds.put(R.id.rightArrow, 17);
    viewsWithIds.put(R.id.loadingProgress, 18);
    viewsWithIds.put(R.id.progressText, 19);
    viewsWithIds.put(R.id.footerBar, 20);
    viewsWithIds.put(R.id.footerText, 21);
    viewsWithIds.put(R.id.statsBar, 22);
    viewsWithIds.put(R.id.statsTitle, 23);
    viewsWithIds.put(R.id.statsLeft, 24);
    viewsWithIds.put(R.id.statsMiddle, 25);
    viewsWithIds.put(R.id.statsRight, 26);
    viewsWithIds.put(R.id.listContainer, 27);
    viewsWithIds.put(R.id.listTitle, 28);
    viewsWithIds.put(R.id.listRecycler, 29);
    viewsWithIds.put(R.id.closeImage, 30);
  }

  public ProfileDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the highest index, 30, plus one, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
  }
  public ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The thirty casts follow the superclass's parameter order, which is unrelated to slot order:
    // the container in slot 27 comes first and the footer text in slot 21 last. Neighbouring
    // parameters of the same type, such as the four ImageViews from slots 5, 15, 10 and 14, still
    // compile and run when swapped but fill the wrong fields, so any edit here must be checked
    // against the superclass constructor.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ProgressBar) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[21]
        );
    // Slot 0 does not appear in viewsWithIds and holds the root itself.
    this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    // Runs after the dirtyFlags initializer, so the flag ends at 1 with a rebind requested.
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, and the super call registers 0 local fields, so no observed field is
    // involved in rebinding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
