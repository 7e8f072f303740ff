/*
 * Concrete binding for the volume control layout. The root and three views, a label, a seek bar
 * and an icon, are found by id in one tree walk, and the three go to the superclass. One flag
 * word, read and written under this object's monitor, says whether a rebind is pending;
 * executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;

public class VolumeControlBinding extends SeekBarDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_volume, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.volume_seek_bar, 2);
        // Indexes 1 to 3 plus the root at 0 give the array length of 4 used below.
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_volume, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    public VolumeControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,root,mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VolumeControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], the iv_volume ImageView, comes first because the superclass lists it first.
        // A different view type under that id fails the cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (AppCompatSeekBar) bindings[2]
            , (TextView) bindings[1]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work pending under the lock. requestRebind() is called after the lock is released.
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
        // No observable field is registered (0 local fields), so this returns false and no change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
