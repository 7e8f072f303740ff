/*
 * Binds a page layout whose root FrameLayout holds an animation view, header images, a label, a
 * tab indicator, a RecyclerView, a tab bar and a back image. Unlike the sibling bindings, this
 * class declares no root field; the root slot goes to the parent constructor as its last argument.
 * The constructor then clears that view's tag, records the binding on root, and requests a rebind
 * that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;
import com.quadabex.magpie.ui.noble.NobleMeteorAnimView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NobleRoomBinding extends NobleBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9; slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.meteor_anim_view, 1);
        sViewsWithIds.put(R.id.fl_header, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.iv_badge, 4);
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.tab_indicator, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.fl_tab_bar, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
    }

    public long mDirtyFlags = -1L;

    public NobleRoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are requested, so index 9 for ivBack is valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public NobleRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: ivBack (slot 9) first, then iv_background
        // (slot 3), then the meteor view (slot 1), and finally the root from slot 0.
        super(bindingComponent, root, 0,
                (ImageView)bindings[9], (ImageView)bindings[3],
                (NobleMeteorAnimView) bindings[1],
                (TextView)bindings[5], (ImageView)bindings[4], (FrameLayout)bindings[8], (FrameLayout)bindings[2],
                (MagicIndicator)bindings[6], (RecyclerView)bindings[7],
                (FrameLayout)bindings[0]);
        // the root FrameLayout is held by the parent binding
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every id is accepted and ignored; nothing is stored.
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
