/*
 * Binds a header row in a ConstraintLayout: a divider view, an icon and four texts (title, name,
 * count and more), all handed to GiftBuyBinding. The constructor maps them through viewIds, clears
 * the root's mapping tag, registers this binding on the root and invalidates. No variable or
 * observed field feeds any view, so executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHeaderBinding2 extends GiftBuyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Six views take slots 1 to 6 and the root takes slot 0, which gives the 7 passed to
        // mapBindings. Adding a view needs a new slot and a larger count.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.quadabex.magpie.R.id.viewLine, 1);
        sparseIntArray.put(com.quadabex.magpie.R.id.ivHeader, 2);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvHeaderTitle, 3);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvHeaderName, 4);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvHeaderCount, 5);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvHeaderMore, 6);
    }

    public ItemHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public ItemHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewLine is cast only to View. The order is the line (1), then count (5), icon (2), more
        // (6), name (4) and title (3).
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[5], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used here, and any nonzero value keeps hasPendingBindings true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no change notification is ever accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
