/*
 * Binds the beauty panel layout: a LinearLayout root with nine id'd views and no included layouts
 * or observed fields. The constructor maps the tree into a ten-slot array, passes the typed views
 * to BeautyBinding and schedules a first rebind. dirtyFlags only records whether that rebind is
 * still pending. Because there are no binding expressions, executing the rebind just clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;
import com.quadabex.magpie.beauty.ui.BeautySeekBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BeautyPanelBinding extends BeautyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final LinearLayout linearLayout;

    // pending rebind flags
    public long dirtyFlags = -1L;


    static {
        // There are no includes. Slot 0 is the root and slots 1 to 9 come from these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beautyContainer, 1);
        sViewsWithIds.put(R.id.beautyTab, 2);
        sViewsWithIds.put(R.id.beautyValue, 3);
        sViewsWithIds.put(R.id.beauty, 4);
        sViewsWithIds.put(R.id.beautySeekbar, 5);
        sViewsWithIds.put(R.id.reset, 6);
        sViewsWithIds.put(R.id.beautyMagicIndicator, 7);
        sViewsWithIds.put(R.id.beautyDesc, 8);
        sViewsWithIds.put(R.id.beautyState, 9);
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction, because dirtyFlags starts with every bit set,
            // and keeps returning true until executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // No observable fields are registered (the superclass gets a count of 0), so there is
        // never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {

        synchronized(this) {
            // Clearing under the same lock used by hasPendingBindings and invalidateAll keeps the
            // three consistent across threads.
            dirtyFlags = 0;
        }
    }
    public BeautyPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BeautyPanelBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Arguments follow the superclass order, not slot order. For example, the seek bar in slot
        // 5 is passed eighth. Each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (MagicIndicator) bindings[7]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (FrameLayout) bindings[2]
                , (BeautySeekBar) bindings[5]
                , (SurfaceView) bindings[3]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        // The root's mapping tag has served its purpose once the view is stored, so it is cleared.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

}
