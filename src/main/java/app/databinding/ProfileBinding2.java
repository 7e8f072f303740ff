/*
 * Binds a layout with a SwipeRefreshLayout, a RecyclerView, a ConstraintLayout, a rounded image,
 * four text views and a Group, all under a root LinearLayout. The binding has no variables.
 * Construction maps the views, keeps the root and schedules a rebind, and every rebind merely
 * clears mDirtyFlags so that hasPendingBindings becomes false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileBinding2 extends RankGroupBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids take slots 1 to 9 in the order put here. The constructor's casts use these
        // fixed numbers, so reordering the ids means changing those casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.cl_my_rank, 3);
        sViewsWithIds.put(R.id.tv_rank_title, 4);
        sViewsWithIds.put(R.id.iv_my_avatar, 5);
        sViewsWithIds.put(R.id.tv_my_rank, 6);
        sViewsWithIds.put(R.id.tv_my_name, 7);
        sViewsWithIds.put(R.id.tv_my_score, 8);
        sViewsWithIds.put(R.id.group_my_rank, 9);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests ten slots: slot 0 for the root and nine for the ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: cl_my_rank in slot 3 arrives first as the ConstraintLayout, iv_my_avatar
        // from slot 5 second, group_my_rank from slot 9 third, and tv_rank_title from slot 4 last.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[3], (RoundedImageView)bindings[5],
                (Group)bindings[9], (RecyclerView)bindings[2],
                (SwipeRefreshLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[6],
                (TextView)bindings[8], (TextView)bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taking the lock keeps this write consistent with executeBindings and hasPendingBindings,
        // which use the same lock.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because this class keeps no variable
        // fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
