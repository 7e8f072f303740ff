/*
 * Builds the binding for a LinearLayout-rooted layout with six identified children, among them a
 * RoundedImageView and a RecyclerView, handed to the RankListBinding2 constructor. The view tree
 * is mapped once in the constructor, after which the root is tagged and invalidateAll schedules a
 * rebind. Bindings hold no expressions, so executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ClubDetailBinding2 extends RankListBinding2 {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.Ia, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.sn, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ga, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.lp, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Km, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.Zg, 6);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mRoot;
    // Non-zero while bindings are pending
    public long mDirtyFlags = -1L;
    public ClubDetailBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ClubDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 3, the view with id R.id.ga, must
        // be a RoundedImageView and slot 6 a RecyclerView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Setting 1 replaces the initial -1L; any non-zero value counts as pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Locks on this so a clear cannot interleave with invalidateAll or hasPendingBindings on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
