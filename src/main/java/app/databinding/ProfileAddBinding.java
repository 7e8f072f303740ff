/*
 * Binds a layout of two LinearLayouts: the top one holds an included title bar and the bottom one
 * holds eight included item_add_profile rows, each with its own child binding. The superclass
 * declares the nine child fields; this class maps the inflated tree into an eleven-slot array,
 * passes the children to the superclass constructor and observes each child as a local field. A
 * change reported by a child sets one bit in dirtyFlags, and executeBindings clears the bits and
 * runs every child's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each visit
 * all nine children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileAddBinding extends ProfileInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 and 1 are the LinearLayouts, 2 is the title bar included under slot 0, and 3
    // to 10 are the eight rows included under slot 1.
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {2}, new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
    includedLayouts.setIncludes(1, new String[] {"item_add_profile", "item_add_profile", "item_add_profile", "item_add_profile", "item_add_profile", "item_add_profile", "item_add_profile", "item_add_profile"}, new int[] {3, 4, 5, 6, 7, 8, 9, 10}, new int[] {com.quadabex.magpie.R.layout.item_add_profile,
        com.quadabex.magpie.R.layout.item_add_profile, com.quadabex.magpie.R.layout.item_add_profile, com.quadabex.magpie.R.layout.item_add_profile, com.quadabex.magpie.R.layout.item_add_profile, com.quadabex.magpie.R.layout.item_add_profile, com.quadabex.magpie.R.layout.item_add_profile, com.quadabex.magpie.R.layout.item_add_profile});
    // Null means no further views are mapped by id beyond the slots described above.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Bits 0x1 to 0x100 each stand for one child, and 0x200 for a full invalidation. The field
   * starts with every bit set, but the constructor's invalidateAll call replaces that value with
   * 0x200. Every access in this class happens under synchronized(this).
   */
  public long dirtyFlags = -1L;

  public ProfileAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
  }

  public ProfileAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 9, one for each child, matching ids 0 to 8 in onFieldChange.
    // Arguments are positional and the row slots are passed out of numeric order, so changing an
    // index here moves a row into a different superclass field.
    super(bindingComponent, root, 9
        , (TitleBarBinding3) bindings[2]
        , (ContentLabelBinding) bindings[3]
        , (ContentLabelBinding) bindings[4]
        , (ContentLabelBinding) bindings[8]
        , (ContentLabelBinding) bindings[5]
        , (ContentLabelBinding) bindings[7]
        , (ContentLabelBinding) bindings[10]
        , (ContentLabelBinding) bindings[9]
        , (ContentLabelBinding) bindings[6]
        );
    this.llTop = (LinearLayout) bindings[0];
    this.llTop.setTag(null);
    this.llBottom = (LinearLayout) bindings[1];
    this.llBottom.setTag(null);
    // Children are registered as contained before invalidateAll runs, so the first invalidation
    // and the rebind it schedules cover the whole tree.
    setContainedBinding(this.titleBar);
    setContainedBinding(this.tvApartment);
    setContainedBinding(this.tvBio);
    setContainedBinding(this.tvIndustry);
    setContainedBinding(this.tvInterest);
    setContainedBinding(this.tvOccupation);
    setContainedBinding(this.tvPurpose);
    setContainedBinding(this.tvRelationship);
    setContainedBinding(this.tvSport);
    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding declares no variables, so it stores nothing and returns true for any id.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: pending child bits are dropped because every child is
        // invalidated below.
        dirtyFlags = 0x200L;
    }
    titleBar.invalidateAll();
    tvApartment.invalidateAll();
    tvBio.invalidateAll();
    tvInterest.invalidateAll();
    tvSport.invalidateAll();
    tvOccupation.invalidateAll();
    tvIndustry.invalidateAll();
    tvRelationship.invalidateAll();
    tvPurpose.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags under the lock first, then stops at the first child with pending work.
    // Example: with dirtyFlags 0 and only tvSport pending, it returns true at tvSport without
    // querying the four children after it.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (tvApartment.hasPendingBindings()) {
        return true;
    }
    if (tvBio.hasPendingBindings()) {
        return true;
    }
    if (tvInterest.hasPendingBindings()) {
        return true;
    }
    if (tvSport.hasPendingBindings()) {
        return true;
    }
    if (tvOccupation.hasPendingBindings()) {
        return true;
    }
    if (tvIndustry.hasPendingBindings()) {
        return true;
    }
    if (tvRelationship.hasPendingBindings()) {
        return true;
    }
    if (tvPurpose.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner, null included, goes to the superclass and to all nine children.
    super.setLifecycleOwner(lifecycleOwner);
    this.titleBar.setLifecycleOwner(lifecycleOwner);
    this.tvApartment.setLifecycleOwner(lifecycleOwner);
    this.tvBio.setLifecycleOwner(lifecycleOwner);
    this.tvInterest.setLifecycleOwner(lifecycleOwner);
    this.tvSport.setLifecycleOwner(lifecycleOwner);
    this.tvOccupation.setLifecycleOwner(lifecycleOwner);
    this.tvIndustry.setLifecycleOwner(lifecycleOwner);
    this.tvRelationship.setLifecycleOwner(lifecycleOwner);
    this.tvPurpose.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 7 select a row binding and 8 selects the title bar; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onTvRelationshipChanged((ContentLabelBinding) object, fieldId);
      case 1 :
        return onTvBioChanged((ContentLabelBinding) object, fieldId);
      case 2 :
        return onTvSportChanged((ContentLabelBinding) object, fieldId);
      case 3 :
        return onTvOccupationChanged((ContentLabelBinding) object, fieldId);
      case 4 :
        return onTvApartmentChanged((ContentLabelBinding) object, fieldId);
      case 5 :
        return onTvInterestChanged((ContentLabelBinding) object, fieldId);
      case 6 :
        return onTvIndustryChanged((ContentLabelBinding) object, fieldId);
      case 7 :
        return onTvPurposeChanged((ContentLabelBinding) object, fieldId);
      case 8 :
        return onTitleBarChanged((TitleBarBinding3) object, fieldId);
    }
    return false;
  }
  public final boolean onTvRelationshipChanged(ContentLabelBinding TvRelationship, int fieldId) {
    // Only field id 0 marks the child; other ids return false. Example: fieldId 0 while dirtyFlags
    // is 0x200 leaves it at 0x201.
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTvBioChanged(ContentLabelBinding TvBio, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTvSportChanged(ContentLabelBinding TvSport, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTvOccupationChanged(ContentLabelBinding TvOccupation, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTvApartmentChanged(ContentLabelBinding TvApartment, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTvInterestChanged(ContentLabelBinding TvInterest, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTvIndustryChanged(ContentLabelBinding TvIndustry, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTvPurposeChanged(ContentLabelBinding TvPurpose, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTitleBarChanged(TitleBarBinding3 TitleBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the bits before the children run, so a change reported during the run sets a bit that
    // stays set afterward. No bit decides what runs: every child is executed each time.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
    executeBindingsOn(titleBar);
    executeBindingsOn(tvApartment);
    executeBindingsOn(tvBio);
    executeBindingsOn(tvInterest);
    executeBindingsOn(tvSport);
    executeBindingsOn(tvOccupation);
    executeBindingsOn(tvIndustry);
    executeBindingsOn(tvRelationship);
    executeBindingsOn(tvPurpose);
  }
}
