/*
 * Concrete binding for a layout with thirteen slots. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 12 are the views keyed in sViewsWithIds. The two-argument constructor lets
 * ViewDataBinding.mapBindings walk the root once and fill an array by those slots, and the
 * three-argument constructor casts each slot into the parent constructor. No binding variables are
 * declared, so the dirty flag only records that a rebind was asked for: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PacketBindingImpl extends RoomItemBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to array slots. The slot numbers must agree with the casts below; for
        // example, slot 11 is cast to ProgressBar, so it must hold the view with id progressLevel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_host, 1);
        sViewsWithIds.put(R.id.iv_rank_sign, 2);
        sViewsWithIds.put(R.id.img_num, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.imgAvatar, 5);
        sViewsWithIds.put(R.id.iv_living, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.honor_layout, 8);
        sViewsWithIds.put(R.id.tvCoins, 9);
        sViewsWithIds.put(R.id.tv_host, 10);
        sViewsWithIds.put(R.id.progressLevel, 11);
        sViewsWithIds.put(R.id.tv_diff, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // enable flags for Binding Variables; -1 marks everything dirty
    public long mDirtyFlags = -1L;

    public PacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the second argument is
        // slot 8, the LinearLayout under honor_layout.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (LinearLayout) bindings[8]
                , (RoundedImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so
        // DataBindingUtil can find the binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to -1 after the super constructor returned. This
        // call sets it to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
