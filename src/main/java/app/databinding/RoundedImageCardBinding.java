/*
 * Binds a group-ranking row: a LinearLayout root with two RoundedImageView avatars, a rank icon,
 * an info container and four text views. mapBindings fills a nine-slot array by id. The second
 * constructor passes slots 1 to 8 to the superclass and keeps slot 0 as rootLayout. The dirty flag
 * starts fully set, is narrowed to 0x1 by invalidateAll and is cleared by executeBindings, which
 * has no values to write because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class RoundedImageCardBinding extends GroupRankItemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-to-slot entries 1 to 8; slot 0 is the root, which gives the array size of 9 used in
        // mapBindings.
        sViewsWithIds.put(R.id.rank_text, 1);
        sViewsWithIds.put(R.id.rank_icon, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.group_name_text, 4);
        sViewsWithIds.put(R.id.info_container, 5);
        sViewsWithIds.put(R.id.self_avatar, 6);
        sViewsWithIds.put(R.id.role_text, 7);
        sViewsWithIds.put(R.id.coins_text, 8);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public RoundedImageCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public RoundedImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. avatar is slot 3, rank_icon 2, self_avatar
        // 6, info_container 5, coins_text 8, group_name_text 4, rank_text 1 and role_text 7. Slots
        // 3 and 6 must hold RoundedImageView instances for these casts to succeed.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RoundedImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag the framework put on the root for mapping; setRootTag then stores this
        // binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to expressions, so marking the bindings done is all this does.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flag to a single dirty bit instead of OR-ing it, since any nonzero value
            // counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and ignores the value, because no variable exists to store it.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // count of 0.
        return false;
    }
}
