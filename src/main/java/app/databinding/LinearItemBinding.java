/*
 * Binds a LinearLayout-rooted row with an avatar, a gift image and three TextViews. mapBindings
 * fills six slots from the root using viewsWithIds. The array constructor casts the slots and
 * forwards them to the superclass, and invalidateAll then schedules the first bind. No variables
 * or observable fields exist, so that bind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public class LinearItemBinding extends GiftSenderItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // View ids and their slots in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.ivAvatar, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvName, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvGiftName, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivGift, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvCount, 5);
    }

    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public LinearItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5. For example, tvCount sits at slot
        // 5, the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public LinearItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwarded in superclass order: slot 1 as RoundedImageView, slot 4 as ImageView, then the
        // TextViews at slots 5, 3 and 2.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag(root) attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so requestRebind() never sees a missing root.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit, so hasPendingBindings() stays false until the next invalidateAll().
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
