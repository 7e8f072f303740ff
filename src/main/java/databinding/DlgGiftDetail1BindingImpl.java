/*
 * Exposes the dlg_gift_detail_1 view tree, the largest of these layouts, as fifteen typed fields.
 * No data is bound to them. The public constructor has mapBindings fill a 16-slot array, with the
 * root in slot 0 and each id in the slot that sViewsWithIds gives it. The private constructor
 * casts slots 1 to 15 into the superclass in that order and then calls invalidateAll. The dirty
 * flag, guarded by the instance lock, is the only state the remaining methods share.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.GiftActiveBinding;

/**
 * Binding for dlg_gift_detail_1: its root carries the tag "layout/dlg_gift_detail_1_0", each view of
 * GiftActiveBinding is found by its id.
 */
public class DlgGiftDetail1BindingImpl extends GiftActiveBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids run from badgeContainer at 1 to tvTitle at 15 in alphabetical order; the order in this
     * table sets the order of the super arguments.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeContainer, 1);
        sViewsWithIds.put(R.id.btnActiveGift, 2);
        sViewsWithIds.put(R.id.btnContinueActive, 3);
        sViewsWithIds.put(R.id.btnSendGift, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivGiftThumb, 6);
        sViewsWithIds.put(R.id.ivGiftThumbSmall, 7);
        sViewsWithIds.put(R.id.ivUserAvatar, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tvActiveUser, 10);
        sViewsWithIds.put(R.id.tvCoinCount, 11);
        sViewsWithIds.put(R.id.tvGiftName, 12);
        sViewsWithIds.put(R.id.tvInfo, 13);
        sViewsWithIds.put(R.id.tvNickname, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }

    /**
     * -1 marks the binding pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public DlgGiftDetail1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root's slot 0 plus fifteen ids; tvTitle at index 15 is the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DlgGiftDetail1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to LinearLayout, slot 8 to RoundedImageView and slot 9 (line) to
        // ImageView; a view of any other type under those ids makes construction throw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapping used, so setRootTag can attach this binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 queues work that the following requestRebind leads executeBindings to
            // clear.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 or the 1 set by invalidateAll both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind zeroes the flag and updates none of the fifteen views.
            mDirtyFlags = 0L;
        }
    }
}
