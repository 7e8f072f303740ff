/*
 * Concrete binding for the home header layout. It finds its views once through an id-to-index
 * table, keeps the root and hands the other nine to the superclass. A single flag word tracks
 * whether a rebind is pending: invalidateAll() sets it and schedules a rebind, executeBindings()
 * clears it, and hasPendingBindings() reads it, all under this object's monitor. No variables or
 * observable fields are bound, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.widget.BadgeLabelsView;

public class HomeHeaderBinding extends UserProfileBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // Nine ids fill indexes 1 to 9, and index 0 is kept for the root, which is why the array
        // built below has 10 slots. A new view id needs the next free index and a larger count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_header_title, 1);
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_header_avatar, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.iv_header_icon, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_nickname, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.badge_labels, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_header_desc, 6);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_time, 7);
        sViewsWithIds.put(com.quadabex.magpie.R.id.tv_header_action, 8);
        sViewsWithIds.put(com.quadabex.magpie.R.id.header_divider, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * This initializer runs after the superclass constructor returns, so code inside that
     * constructor sees 0. invalidateAll() replaces the value with 1 before this constructor ends.
     */
    public long dirtyFlags = -1L;
    public HomeHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns one slot per index, so each view
        // lookup happens here rather than on every access.
        this(bindingComponent,root,mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not index order:
        // bindings[5], the badge_labels view, goes first. A layout that puts a different view type
        // under one of these ids fails the cast here with ClassCastException. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (BadgeLabelsView) bindings[5]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (ImageView) bindings[3]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then stores this binding on the root view,
        // so a later lookup on that view returns this instance.
        rootLayout.setTag(null);
        setRootTag(root);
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
            // Read under the same monitor that invalidateAll() and executeBindings() write under. Any nonzero value,
            // including the initial -1, counts as pending.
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
