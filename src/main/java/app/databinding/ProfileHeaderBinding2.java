/*
 * Concrete binding for the profile header layout. A single tree walk fills an array indexed by the
 * id table; the root stays here and the other eight views go to the superclass. A flag word
 * guarded by this object's monitor tracks pending rebinds: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class ProfileHeaderBinding2 extends UserStatusBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 8. The constructor reads the views back by these
        // same numbers, so changing one here means changing the matching cast.
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_nickname, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.user_badges, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_status, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_info, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.ll_content, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_time, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_desc, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    public ProfileHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids.
        this(bindingComponent,root,mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass parameter order: bindings[1], the avatar, comes first and
        // bindings[3], the user_badges view, comes last. A layout that puts another view type
        // under one of these ids fails the cast here.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (BadgeLabelsView) bindings[3]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the root tag is set, so the first rebind is requested only once the
        // binding is fully built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
