/*
 * Fills the fields of RefreshTitleBinding from a layout that has a back image, a title, a menu
 * text, a SwipeRefreshLayout and a RecyclerView under a LinearLayout root. mapBindings places each
 * view at the slot given by viewsWithIds. The array constructor hands slots 1 to 5 to the parent
 * class and keeps slot 0 as rootLayout. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings, which binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadabex.magpie.R;

public class RefreshListBinding extends RefreshTitleBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Zero means no rebind is pending, and any other value means one is.
     */
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public RefreshListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own order, not by slot. For example,
        // R.id.recycler_view maps to 5, so bindings[5] becomes the RecyclerView second argument,
        // while R.id.tv_menu at 3 is passed before R.id.tv_title at 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the -1 from just above with 1 and schedules a rebind, so hasPendingBindings
        // reports true until the first executeBindings runs.
        this.invalidateAll();
    }

    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings and invalidateAll use, so it sees
            // their latest write.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The static block runs when the class is initialised, which is before any constructor can
        // pass viewsWithIds to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.img_back, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_menu, 3);
        viewsWithIds.put(R.id.refresh_layout, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }
}
