/*
 * A concrete NobleDetailBinding that finds its twelve views by id and casts them into the parent
 * constructor. After that it keeps only a pending-rebind flag, since setVariable stores nothing
 * and executeBindings writes no views. The id table built in the static block drives mapBindings.
 * The constructor then tags the root and calls invalidateAll, and executeBindings later moves
 * dirtyFlags from 1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import com.quadabex.magpie.ui.noble.Noble3MTipView;
import com.quadabex.magpie.ui.noble.NobleProgressBar;

public class NobleTipBinding extends NobleDetailBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1 with all bits set, so hasPendingBindings is already true before the
     * constructor's invalidateAll narrows the flags to 1.
     */
    public long dirtyFlags = -1;

    // View ids mapped to their slot in the bindings array
    static {
        // Slots 1 to 11 are filled from these ids. Slot 0 has no entry here, and the constructor
        // reads it as a LinearLayout.
        viewIdMap.put(R.id.noble_tip_background, 1);
        viewIdMap.put(R.id.noble_tip_title, 2);
        viewIdMap.put(R.id.noble_tip_subtitle, 3);
        viewIdMap.put(R.id.noble_tip_header, 4);
        viewIdMap.put(R.id.noble_tip_icon, 5);
        viewIdMap.put(R.id.noble_tip_image, 6);
        viewIdMap.put(R.id.noble_tip_text, 7);
        viewIdMap.put(R.id.noble_tip_progress, 8);
        viewIdMap.put(R.id.noble_tip_content, 9);
        viewIdMap.put(R.id.noble_tip_view, 10);
        viewIdMap.put(R.id.noble_tip_container, 11);
    }

    public NobleTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index in viewIdMap. A null
        // includedLayouts means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts,
                viewIdMap));
    }

    public NobleTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: 1, 5, 2, 3, 6, 4, 11, 9, 8,
        // 0, 10, 7. Any view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5],
                (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[6],
                (FrameLayout) bindings[4], (FrameLayout) bindings[11], (LinearLayout) bindings[9]
                , (NobleProgressBar) bindings[8], (LinearLayout) bindings[0],
                (Noble3MTipView) bindings[10]
                , (TextView) bindings[7]);
        this.rootLayout.setTag(null);
        // Tags root with this binding so that lookups of the binding from the root view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags is only read and written under this lock, and requestRebind runs after
            // the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
