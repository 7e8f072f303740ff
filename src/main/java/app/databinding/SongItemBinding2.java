/*
 * Binds a ConstraintLayout-rooted song row with a cover image, an action image, a SongStatusView
 * and three TextViews. mapBindings fills seven slots from viewsWithIds. The array constructor
 * casts them in the superclass's order, stores the root and starts the first bind. The only
 * mutable state is dirtyFlags, which invalidateAll sets to 1, executeBindings clears and
 * hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.ui.stream.music.SongStatusView;

public class SongItemBinding2 extends SongItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // View ids and their slots in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quadabex.magpie.R.id.ivSongCover, 1);
        viewsWithIds.put(com.quadabex.magpie.R.id.ivSongAction, 2);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvName, 3);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvSinger, 4);
        viewsWithIds.put(com.quadabex.magpie.R.id.tvCategory, 5);
        viewsWithIds.put(com.quadabex.magpie.R.id.songStatusView, 6);
    }

    /**
     * This long is only touched inside synchronized(this), which keeps its 64-bit reads and writes
     * whole across threads.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public SongItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root at 0 plus six ids, so songStatusView's slot 6 is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public SongItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to SongStatusView and passed third; the TextViews follow as category
        // (slot 5), name (slot 3) and singer (slot 4).
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[2]
            , (SongStatusView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Nulls the root's plain tag; setRootTag(root) on the next line then ties this object to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is assigned, leaving dirtyFlags at 1 before requestRebind().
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
        // Zeroing here makes hasPendingBindings() false until invalidateAll() is called again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
