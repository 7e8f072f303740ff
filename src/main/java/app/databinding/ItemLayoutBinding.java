/*
 * Concrete binding for a list item layout rooted in a ConstraintLayout. mapBindings fills an
 * 11-slot array from the inflated tree using VIEW_IDS. Ten of those views go to the
 * MemberListBinding2 constructor, and slot 0 stays here as rootLayout. There are no variables and
 * no included layouts, so the binding cycle amounts to setting and clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemLayoutBinding extends MemberListBinding2 {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    static {
        // These ids take slots 1 to 10 and the root takes slot 0, which is why mapBindings is
        // asked for 11 entries.
        VIEW_IDS.put(com.quadabex.magpie.R.id.divider_view, 1);
        VIEW_IDS.put(com.quadabex.magpie.R.id.icon_image, 2);
        VIEW_IDS.put(com.quadabex.magpie.R.id.avatar_image, 3);
        VIEW_IDS.put(com.quadabex.magpie.R.id.badge_image, 4);
        VIEW_IDS.put(com.quadabex.magpie.R.id.nameText, 5);
        VIEW_IDS.put(com.quadabex.magpie.R.id.level_text, 6);
        VIEW_IDS.put(com.quadabex.magpie.R.id.time_text, 7);
        VIEW_IDS.put(com.quadabex.magpie.R.id.countText, 8);
        VIEW_IDS.put(com.quadabex.magpie.R.id.descText, 9);
        VIEW_IDS.put(com.quadabex.magpie.R.id.member_list, 10);
    }

    public ItemLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }
    public ItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own order, not slot order: the avatar (slot 3) and
        // icon (slot 2) come before the divider (slot 1), and the list (slot 10) comes before the
        // texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // All bits stay set until invalidateAll, called below, resets the flag to 1 and schedules
        // the first rebind.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

/**
 * Marks the binding dirty and asks for a rebind; because nothing is bound, the later
 * executeBindings only clears the flag.
 */
@Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
