/*
 * Binds a constraint-layout player screen of video view, top and bottom masks, tip text,
 * background, and close, play and switch images to the fields of LivePlayerBinding. mapBindings
 * fills a nine-slot array from viewIds, and the array constructor casts each slot into the
 * superclass, clears the root tag, stores this binding on the root and invalidates. invalidateAll,
 * executeBindings and hasPendingBindings share only dirtyFlags under the instance lock, and no
 * view is written during a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.quadabex.magpie.R;

public class VideoPlayerBinding2 extends LivePlayerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each of eight ids gets one index from 1 to 8.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // Maps view ids to their slot in the bindings array
    static {
        viewIds.put(R.id.video_view, 1);
        viewIds.put(R.id.view_top_mask, 2);
        viewIds.put(R.id.tv_tip, 3);
        viewIds.put(R.id.view_bottom_mask, 4);
        viewIds.put(R.id.view_background, 5);
        viewIds.put(R.id.iv_close, 6);
        viewIds.put(R.id.iv_play, 7);
        viewIds.put(R.id.iv_switch, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public VideoPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requested after leaving the lock; the scheduled executeBindings clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only zeroes the flag so hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three plain Views from slots 5, 4 and 2 are passed first; the video view from slot 1 is
        // cast to TXCloudVideoView and passed seventh. A slot holding another type throws
        // ClassCastException.
        super(bindingComponent, root, 0, (View)bindings[5], (View)bindings[4], (View)bindings[2], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (TXCloudVideoView)bindings[1], (TextView)bindings[3]);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
