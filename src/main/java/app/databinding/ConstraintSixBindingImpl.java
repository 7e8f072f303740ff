/*
 * Concrete binding for a layout with a ConstraintLayout root that shows a lucky-gift background,
 * an image and four texts; it extends LuckyGiftBinding. sViewsWithIds tells mapBindings where each
 * view goes in a seven-slot array. The array constructor passes those entries to the superclass as
 * typed views. There are no variables or expressions, so invalidateAll and executeBindings just
 * set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintSixBindingImpl extends LuckyGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgLuckyGift, 1);
        sViewsWithIds.put(R.id.ivLuckyGift, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.tvLuckyReward, 4);
        sViewsWithIds.put(R.id.tvLuckyMultiple, 5);
        sViewsWithIds.put(R.id.tvLuckyCount, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ConstraintSixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 and six ids at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ConstraintSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four TextViews are passed in reverse index order, from 6 down to 3. Because they
        // share a type, a wrong index would still compile and silently swap the nickname, reward,
        // multiple and count texts.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag before setRootTag attaches this binding to the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; any id returns true.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, since nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) { dirtyFlags = 0L; }
    }
}
