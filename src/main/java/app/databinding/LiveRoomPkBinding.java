/*
 * Binds the PK panel layout, a RelativeLayout root holding thirty-one id-bearing views. These are
 * progress indicators, image and text views, nested layouts, plain Views, a CircleProgressBar and
 * a RoomPKStarVSProgressView. The two-argument constructor lets mapBindings collect them into a
 * 32-slot array, and the array constructor casts each slot to the type the superclass expects
 * before marking the binding dirty. No variables or observable fields are bound, so dirtyFlags,
 * guarded by the object's lock, is the only state that changes after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quadabex.fellow.ui.live.pk.views.RoomPKStarVSProgressView;
import com.quadabex.magpie.widget.CircleProgressBar;

public class LiveRoomPkBinding extends PkProgressBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // View ids and their slots in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.ivPkLogo, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkStatus, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutPkStatus, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkTimeLabel, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkTime, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutPkMode, 6);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkMode, 7);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkRule, 8);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutPkRule, 9);
        viewsWithIds.put(com.quadabex.magpie.R.id.ruleDivider, 10);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkRound, 11);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkCountdown, 12);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutPkRound, 13);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkHint, 14);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutPkTeams, 15);
        viewsWithIds.put(com.quadabex.magpie.R.id.teamsDivider, 16);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvPkTitle, 17);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivPkStar, 18);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutStarProgress, 19);
        viewsWithIds.put(com.quadabex.magpie.R.id.starVsProgressView, 20);
        viewsWithIds.put(com.quadabex.magpie.R.id.starCircleProgress, 21);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvStarTip, 22);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutStar, 23);
        viewsWithIds.put(com.quadabex.magpie.R.id.starDivider, 24);
        viewsWithIds.put(com.quadabex.magpie.R.id.pkProgressLeft, 25);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvProgressLeft, 26);
        viewsWithIds.put(com.quadabex.magpie.R.id.layoutProgress, 27);
        viewsWithIds.put(com.quadabex.magpie.R.id.pkProgressRight, 28);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvProgressTip, 29);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvProgressRight, 30);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivPkResult, 31);
    }

    /**
     * Starts at -1, so hasPendingBindings() is true during construction; invalidateAll() in the
     * constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public LiveRoomPkBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 32 is root slot 0 plus ids 1 to 31; ivPkResult at slot 31 is the highest index and needs
        // the full length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includes, viewsWithIds));
    }
    public LiveRoomPkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass parameter order, unrelated to slot numbers: it opens with
        // the two progress indicators at slots 25 and 28 and ends with slot 20. The plain View
        // casts (slots 10, 16 and 24) accept any view, while the others throw ClassCastException
        // if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (LinearProgressIndicator) bindings[25]
            , (LinearProgressIndicator) bindings[28]
            , (ImageView) bindings[31]
            , (ImageView) bindings[18]
            , (ImageView) bindings[1]
            , (TextView) bindings[26]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[27]
            , (RelativeLayout) bindings[23]
            , (View) bindings[24]
            , (LinearLayout) bindings[15]
            , (View) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (View) bindings[10]
            , (LinearLayout) bindings[3]
            , (CircleProgressBar) bindings[21]
            , (RelativeLayout) bindings[19]
            , (LinearLayout) bindings[6]
            , (RoomPKStarVSProgressView) bindings[20]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the plain tag from the root before setRootTag(root) associates this binding with
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called once all fields are assigned, so dirtyFlags is 1 when requestRebind() runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the flag is already 1, so a bind that checks
        // hasPendingBindings() sees work pending.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no local observed fields, so nothing here can re-dirty
        // the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit; hasPendingBindings() returns false until the next invalidateAll().
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
