/*
 * Finds twenty-two views of an inflated layout by id and hands them to the superclass, with no
 * data expressions bound. The public constructor requests a twenty-three-slot array from
 * mapBindings. The private constructor casts slots 1 to 22 in the superclass's argument order.
 * mDirtyFlags, under this object's lock, records whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.GiftPanelBinding4;

/**
 * Binding for fragment_lottery: its root carries the tag "layout/fragment_lottery_0", each view of
 * GiftPanelBinding4 is found by its id.
 */
public class FragmentLotteryBindingImpl extends GiftPanelBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot must equal the bindings[] index cast below. Because many slots share a type, a
        // wrong number compiles and runs but hands the wrong view to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCount, 1);
        sViewsWithIds.put(R.id.btnLottery, 2);
        sViewsWithIds.put(R.id.btnMins, 3);
        sViewsWithIds.put(R.id.btnMore, 4);
        sViewsWithIds.put(R.id.btnPlus, 5);
        sViewsWithIds.put(R.id.btnSendGift, 6);
        sViewsWithIds.put(R.id.countLayout, 7);
        // guideLine in slot 8 must be a constraint Guideline, which is the only view of that type
        // here.
        sViewsWithIds.put(R.id.guideLine, 8);
        sViewsWithIds.put(R.id.ivGiftThumb, 9);
        sViewsWithIds.put(R.id.ivTicket, 10);
        sViewsWithIds.put(R.id.llLottery, 11);
        // lottery1 to lottery6 occupy slots 12 to 17 in order, each cast to LotteryView; their
        // order here fixes which superclass argument receives each one.
        sViewsWithIds.put(R.id.lottery1, 12);
        sViewsWithIds.put(R.id.lottery2, 13);
        sViewsWithIds.put(R.id.lottery3, 14);
        sViewsWithIds.put(R.id.lottery4, 15);
        sViewsWithIds.put(R.id.lottery5, 16);
        sViewsWithIds.put(R.id.lottery6, 17);
        // notifyBanner in slot 18 is cast to TextBanner, and progressBar in slot 19 to
        // ProgressBar.
        sViewsWithIds.put(R.id.notifyBanner, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.tvExpired, 20);
        sViewsWithIds.put(R.id.tvGiftCount, 21);
        sViewsWithIds.put(R.id.tvTicketCount, 22);
    }

    /**
     * -1 sets every bit until invalidateAll narrows the word to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one. Slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnCount in slot 1 must be a CenterDrawableTextView. If an id is missing from the
        // layout, null is passed for it instead.
        super(bindingComponent, root, 0
            , (com.quadabex.magpie.widget.CenterDrawableTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.quadabex.magpie.ui.stream.lottery.LotteryView) bindings[12]
            , (com.quadabex.magpie.ui.stream.lottery.LotteryView) bindings[13]
            , (com.quadabex.magpie.ui.stream.lottery.LotteryView) bindings[14]
            , (com.quadabex.magpie.ui.stream.lottery.LotteryView) bindings[15]
            , (com.quadabex.magpie.ui.stream.lottery.LotteryView) bindings[16]
            , (com.quadabex.magpie.ui.stream.lottery.LotteryView) bindings[17]
            , (me.haowen.textbanner.TextBanner) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, since no variable fields exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observable can reach this method with a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bind step only resets the flags; none of the twenty-two views is updated.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
