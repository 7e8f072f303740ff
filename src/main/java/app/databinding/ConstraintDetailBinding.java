/*
 * Connects a ConstraintLayout detail row to the fields of DeviceInfoBinding: three images, three
 * texts and a Space used as a layout anchor. The inflated tree is scanned once by mapBindings, and
 * each view with an id lands in the slot given in sViewsWithIds. Those slots are then passed to
 * the superclass in its own parameter order. There are no variables, so binding does no view work.
 * The mDirtyFlags flag set by invalidateAll() is cleared by executeBindings(), and
 * hasPendingBindings() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintDetailBinding extends DeviceInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_device_icon, 1);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_device_status, 2);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_device_info, 3);
            // The Space gets slot 4 like any other view; the superclass receives it as its first
            // argument.
            sViewsWithIds.put(com.quadabex.magpie.R.id.space_center, 4);
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_device_badge, 5);
            sViewsWithIds.put(com.quadabex.magpie.R.id.tv_device_name, 6);
            sViewsWithIds.put(com.quadabex.magpie.R.id.iv_device_arrow, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
    public long mDirtyFlags = -1;

    public ConstraintDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven ids plus the root at slot 0 need an array of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ConstraintDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4, the Space, goes first and slot 1, the device icon, goes fourth,
        // matching the superclass parameter list rather than the id order.
        super(bindingComponent, root, 0
            , (Space) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding keeps no variables, so any id is accepted, the value is dropped and true is
        // returned.
        return true;
    }
}
