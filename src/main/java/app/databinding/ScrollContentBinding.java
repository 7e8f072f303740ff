/*
 * Binds a layout with a ScrollView root to UserCenterBinding, the largest binding here.
 * ViewDataBinding.mapBindings walks the view tree once and puts 33 id-tagged views into a 34-slot
 * array using sViewsWithIds. The constructor passes them on in the superclass order, cast to
 * ConstraintLayout, LinearLayout, ImageView, RoundedImageView, TextView or BadgeLabelsView.
 * Nothing in the layout is bound to data, so the class's own work is limited to the dirty flag.
 * invalidateAll sets it in the constructor, hasPendingBindings reports it, and executeBindings
 * clears it. The superclass fields are filled once and are not updated by this class after that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class ScrollContentBinding extends UserCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers run from 1 to 33 without gaps; each one must match the index read in
        // the constructor, or a field gets the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.vt, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.n, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.xp, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ya, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.uf, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tt, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.bk, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.X7, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.B, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.C, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.de, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ge, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Sf, 13);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Tf, 14);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ju, 15);
        sViewsWithIds.put(com.quadabex.magpie.R.id.gp, 16);
        sViewsWithIds.put(com.quadabex.magpie.R.id.N3, 17);
        sViewsWithIds.put(com.quadabex.magpie.R.id.xo, 18);
        sViewsWithIds.put(com.quadabex.magpie.R.id.If, 19);
        sViewsWithIds.put(com.quadabex.magpie.R.id.X9, 20);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Qu, 21);
        sViewsWithIds.put(com.quadabex.magpie.R.id.M8, 22);
        sViewsWithIds.put(com.quadabex.magpie.R.id.qf, 23);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Tu, 24);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Vu, 25);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Gf, 26);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ai, 27);
        sViewsWithIds.put(com.quadabex.magpie.R.id.j, 28);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Xe, 29);
        sViewsWithIds.put(com.quadabex.magpie.R.id.lj, 30);
        sViewsWithIds.put(com.quadabex.magpie.R.id.he, 31);
        sViewsWithIds.put(com.quadabex.magpie.R.id.s5, 32);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Qh, 33);
    }

    /**
     * Starts at -1, every bit set, which counts as pending; the constructor then sets it to 1
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView scrollRoot;

    public ScrollContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 34 holds the root in slot 0 plus the 33 views, one slot per id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not the table. The first is
        // bindings[28], the view with id j, as a ConstraintLayout. The second is bindings[2], id
        // n, as a RoundedImageView, and the BadgeLabelsView comes from bindings[6], id tt. If a
        // view's type in the layout changes, the matching cast throws ClassCastException while the
        // binding is being built.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[28]
                , (RoundedImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[32]
                , (ImageView) bindings[8]
                , (ImageView) bindings[22]
                , (TextView) bindings[20]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[31]
                , (ImageView) bindings[29]
                , (TextView) bindings[23]
                , (TextView) bindings[5]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[30]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (BadgeLabelsView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[21]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
        );
        // Slot 0 is always the root view that was passed to mapBindings.
        this.scrollRoot = (ScrollView) bindings[0];
        // mapBindings used this tag to recognise the root, so it is cleared now that mapping is
        // done.
        this.scrollRoot.setTag(null);
        // Stores the binding in the root's tag, so that the library can find this binding again
        // from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind on the root.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locks the same monitor as the writers, so a concurrent invalidateAll is not half
            // seen.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since 0 observable fields were declared, no notification can make the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, though the value is dropped.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is all that running the bindings does.
            mDirtyFlags = 0;
        }
    }
}
