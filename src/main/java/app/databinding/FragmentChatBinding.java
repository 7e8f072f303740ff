/*
 * Binds the chat fragment layout by mapping the root view and seven id-tagged child views into an
 * eight-slot array. Seven of those views go to the CommentBarBinding superclass, and the root is
 * kept here. The layout has no binding variables or observed fields, so the only state is
 * mDirtyFlags. The constructor raises it through invalidateAll, requestRebind schedules a pass,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

public class FragmentChatBinding extends CommentBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Nonzero while a binding pass is pending; it is read and written only under the instance
     * lock.
     */
    public long mDirtyFlags;

    public FragmentChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers index 0 for the root plus indexes 1 to 7 listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not array order: for example,
        // R.id.recycler_view maps to index 4 and is passed fifth as the RecyclerView.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[5], (EditText) bindings[6], (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[7], (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object data) {
        // Accepts every variable id without storing anything, so a call never changes what
        // executeBindings does.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // View ids mapped to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.img_more, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.bottom_bar, 5);
        sViewsWithIds.put(R.id.edit_comment, 6);
        sViewsWithIds.put(R.id.sendButton, 7);
    }
}
