/*
 * Connects an inflated layout to the view fields held by ClubRankBinding, with no variables or
 * expressions to bind. The short constructor asks ViewDataBinding.mapBindings to collect 26 views
 * into an array, placing views by id through sViewsWithIds, and the long constructor casts each
 * slot to its widget type for the superclass. After that, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.FocusableTextView;

public class ArticleDetailBinding extends ClubRankBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.U, 1);
        sViewsWithIds.put(R.id.t, 2);
        sViewsWithIds.put(R.id.Ab, 3);
        sViewsWithIds.put(R.id.Kq, 4);
        sViewsWithIds.put(R.id.wq, 5);
        sViewsWithIds.put(R.id.rq, 6);
        sViewsWithIds.put(R.id.sq, 7);
        sViewsWithIds.put(R.id.eb, 8);
        sViewsWithIds.put(R.id.ir, 9);
        sViewsWithIds.put(R.id.Oq, 10);
        sViewsWithIds.put(R.id.jg, 11);
        sViewsWithIds.put(R.id.Op, 12);
        sViewsWithIds.put(R.id.Pq, 13);
        sViewsWithIds.put(R.id.Dg, 14);
        sViewsWithIds.put(R.id.ds, 15);
        sViewsWithIds.put(R.id.Gq, 16);
        sViewsWithIds.put(R.id.er, 17);
        sViewsWithIds.put(R.id.Xq, 18);
        sViewsWithIds.put(R.id.kf, 19);
        sViewsWithIds.put(R.id.Eq, 20);
        sViewsWithIds.put(R.id.Zg, 21);
        sViewsWithIds.put(R.id.G1, 22);
        sViewsWithIds.put(R.id.j2, 23);
        sViewsWithIds.put(R.id.t4, 24);
        sViewsWithIds.put(R.id.v, 25);
    }
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ArticleDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 26 must stay one more than the highest slot in sViewsWithIds, or mapBindings has no
        // room for slot 25.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to react
        // to; every slot from 1 to 25 is passed exactly once below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[25]
            , (View) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (RoundedImageView) bindings[8]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[19]
            , (ProgressBar) bindings[11]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (FocusableTextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            );
        // Slot 0 is the root; setRootTag then stores this binding on root so it can be fetched
        // from the view later.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has; setting it marks the whole layout for
                // the pass that requestRebind schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, including the all-ones bits from before the constructor's
        // invalidateAll() call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Clearing the flags is the whole bind pass, since no view is written;
            // hasPendingBindings is false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
