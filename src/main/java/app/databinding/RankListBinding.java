package app.databinding;

import android.view.View;

import com.quadabex.magpie.R;

public class RankListBinding extends MyRankBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include sits inside slot 1 (layoutMine), not the root, and
        // item_fc_rank's binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_fc_rank"},
            new int[] {2},
            new int[] {R.layout.item_fc_rank});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout listContainer;

    public RankListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RankListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: myRank is observed as local field 0. Arguments follow the superclass
        // order, so slot 4 comes before slot 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (UserBadgeItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // layoutMine is tagged because it hosts the include, and the tag is cleared once mapping
        // is done.
        this.layoutMine.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        // Registers myRank so it is rebound and gets lifecycle updates along with this binding.
        setContainedBinding(this.myRank);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidate bit. 0x1L is kept for changes reported by myRank.
                mDirtyFlags = 0x2L;
        }
        myRank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in myRank counts as pending here too.
        if (myRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankItem((UserBadgeItemBinding) object, fieldId);
        }
        return false;
    }

  public final boolean onChangeRankItem(UserBadgeItemBinding Rank, int fieldId) {
        switch (fieldId) {
            // Field id 0 from myRank sets bit 0x1L and returns true to ask for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass clears both bits, then runs myRank's own bindings.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(myRank);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myRank
        flag 1 (0x2L): null
    flag mapping end*/
}
