/*
 * Concrete binding for a layout rooted in a LinearLayout with five id-bearing views: an
 * SmAvatarView, two TextViews, a BadgeLabelsView and a FlowLayout. The id map assigns slots,
 * mapBindings fills a six-entry array, and the second constructor casts the slots into the order
 * UserCardBinding6 expects. No variables or observed fields exist, so mDirtyFlags is the only
 * state; invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.views.SmAvatarView;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserCardBinding7 extends UserCardBinding6  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.badge_labels, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.flow_tags, 5);
    }

    public UserCardBinding7(@Nullable DataBindingComponent component, @NonNull View root) {
        // The size 6 covers slot 0 for the root plus the five mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public UserCardBinding7(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the UserCardBinding6 parameter order, not slot order; for example slot
        // 5 (R.id.flow_tags) is passed first as a FlowLayout.
        super(component, root, 0
                , (com.nex3z.flowlayout.FlowLayout) bindings[5]
                , (SmAvatarView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (BadgeLabelsView) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag so that setRootTag can store this binding on the root under its own
        // key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The value -1 makes bindings pending from construction; executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing for any id and still returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view changes.
            mDirtyFlags = 0;
        }
    }
}
