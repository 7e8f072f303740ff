/*
 * Binds the layout_oneone_calling view tree to the ActivityCallBinding fields, with no variables
 * and no included layouts. The public constructor lets mapBindings fill a 9-slot array using
 * sViewsWithIds, and the private constructor casts slots 1 to 8 into the superclass.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for layout_oneone_calling: its root carries the tag "layout/layout_oneone_calling_0", each view of
 * ActivityCallBinding is found by its id.
 */
public class ProfileCardBinding5 extends ActivityCallBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers run from 1 to 8 without gaps; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnHangUp, 1);
        sViewsWithIds.put(R.id.btnPickUp, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.tvBio, 4);
        sViewsWithIds.put(R.id.tvHurry, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPayTip, 7);
        sViewsWithIds.put(R.id.userBadge, 8);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; a value of 0 means bound.
     */
    private long mDirtyFlags = -1;

    public ProfileCardBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there is no included binding to observe; for example,
        // bindings[8] arrives as a BadgeLabelsView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.quadabex.magpie.widget.BadgeLabelsView) bindings[8]
            );
        // Removes the layout tag that mapBindings used to find the root, then stores this binding
        // on the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag that was just set.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
