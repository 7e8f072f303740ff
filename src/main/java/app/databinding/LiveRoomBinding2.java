/*
 * Concrete binding for a large layout: mapBindings locates 28 id-mapped views plus the FrameLayout
 * root, and all are handed to PacketOpenBinding in one constructor call. sViewsWithIds assigns
 * each id a slot from 1 to 28. mapBindings walks the inflated tree and fills a 29-element array,
 * which the three-argument constructor unpacks by index and casts to each view's class. After
 * construction the binding keeps no variables or observed fields, so its only state is
 * mDirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Layout of 29 views. The root FrameLayout in slot 0 becomes the parent's container, so there is no
 * separate root field here.
 */
public class LiveRoomBinding2 extends PacketOpenBinding {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @androidx.annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // A new id needs the next free slot, 29, and the size passed to mapBindings raised to 30.
    // Reusing a slot would make two views overwrite each other in the array.
    sViewsWithIds.put(com.quadabex.magpie.R.id.ll_top, 1);
    sViewsWithIds.put(com.quadabex.magpie.R.id.ll_sender, 2);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_sender_avatar, 3);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_sender_name, 4);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_sender_level, 5);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_sender_tag, 6);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_sender_badge, 7);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_greeting, 8);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_status, 9);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tvAmount, 10);
    sViewsWithIds.put(com.quadabex.magpie.R.id.fl_open, 11);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_open, 12);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_record_title, 13);
    sViewsWithIds.put(com.quadabex.magpie.R.id.rv_records, 14);
    sViewsWithIds.put(com.quadabex.magpie.R.id.ll_records, 15);
    sViewsWithIds.put(com.quadabex.magpie.R.id.cl_content, 16);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_background, 17);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_decoration, 18);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_coin, 19);
    sViewsWithIds.put(com.quadabex.magpie.R.id.ll_result, 20);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_result_amount, 21);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_result_label, 22);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_result_unit, 23);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_rule, 24);
    sViewsWithIds.put(com.quadabex.magpie.R.id.fl_loading, 25);
    sViewsWithIds.put(com.quadabex.magpie.R.id.iv_dismiss, 26);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_countdown, 27);
    sViewsWithIds.put(com.quadabex.magpie.R.id.tv_bottom_tip, 28);
  }

  public LiveRoomBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The 29 is the array length: slot 0 for the root and slots 1 to 28 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  public LiveRoomBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so the indices jump around; for example, slot
    // 17 comes first and the root in slot 0 is fourth. Two casts name library or app classes,
    // RoundedImageView for slot 3 and HtmlTextView for slot 24. They throw ClassCastException if
    // the layout uses a different view there.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[18]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (com.quadabex.magpie.views.HtmlTextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        );
    // container is the slot-0 FrameLayout just handed to the parent. Its tag is cleared, and
    // setRootTag then stores this binding on the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. After this, hasPendingBindings() reports pending work until executeBindings() clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use, so a check
    // racing a rebind sees either the old value or the cleared one.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty: with a local field count of 0, nothing is observed, so no field id can
    // mark this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Any variable id is accepted and ignored, since the layout declares no variables; true is
    // returned for every id.
    switch(variableId) { 
        default: 
            return true;
    }
  }

  //dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
