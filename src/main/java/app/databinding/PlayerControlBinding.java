/*
 * Holds the views of a player control panel and binds no data variables. These are a plain view,
 * two inner layouts, a text view, a list, a seek bar and seven images. mapBindings fills 14 slots:
 * the root LinearLayout at 0 and the listed ids at 1 to 13. The array constructor casts each slot
 * to its widget type and passes them to the superclass. dirtyBits tracks the pending rebind:
 * invalidateAll sets 1, executeBindings sets 0, and hasPendingBindings tests for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerControlBinding extends MusicPlayerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's slot in the array mapBindings returns; player_control_seek_bar, for example,
        // ends up in bindings[7].
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_view, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_first_layout, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_text, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_second_layout, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.recycler_view, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_first_image, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_seek_bar, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_second_image, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_third_image, 9);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_fourth_image, 10);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_fifth_image, 11);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_sixth_image, 12);
        sViewsWithIds.put(com.quadabex.magpie.R.id.player_control_seventh_image, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyBits;

    public PlayerControlBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PlayerControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order belongs to the superclass, so the first view passed is bindings[9]
        // (player_control_third_image) and the last is bindings[1] (player_control_view, a plain
        // View). A layout whose widget type differs fails the matching cast. The 0 matches the
        // empty onFieldChange.
        super(bindingComponent, root, 0, (ImageView) bindings[9],
                (TextView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[12],
                (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[8],
                (ImageView) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[4],
                (RecyclerView) bindings[5], (AppCompatSeekBar) bindings[7], (View) bindings[1]);
        // Replaced by 1 once invalidateAll runs at the end of the constructor.
        this.dirtyBits = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag mapBindings read from the root.
        this.rootLayout.setTag(null);

        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write consistent with the clear in executeBindings.
            this.dirtyBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, nothing is stored, and the result is true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside invalidateAll marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the bit is cleared; there are no views to update from data.
            this.dirtyBits = 0L;
        }
    }
}
