/*
 * Concrete binding for a layout with a ConstraintLayout root that holds call buttons, an avatar, a
 * nickname and a badge view; it extends CallControlsBinding. The one-argument constructor collects
 * the views into an array through mapBindings and sViewsWithIds, and the array constructor passes
 * them to the superclass. The binding has no variables or expressions. dirtyFlags only records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.BadgeLabelsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintBadgeBindingImpl extends CallControlsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCallMic, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.userBadges, 4);
        sViewsWithIds.put(R.id.btnCallHangup, 5);
        sViewsWithIds.put(R.id.btnCallSpeaker, 6);
        sViewsWithIds.put(R.id.btnCallAccept, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public ConstraintBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array that mapBindings fills. It has to stay one more than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ConstraintBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the index order:
        // bindings[7] (btnCallAccept) is the first view passed. Four of the slots are ImageView,
        // so swapping two of their indices would compile and run but wire up the wrong buttons.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[6], (RoundedImageView) bindings[2], (TextView) bindings[3], (BadgeLabelsView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so the
        // binding can be found from the view later.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the method returns true for any id.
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
        // Nothing is observed, which matches the local field count of 0 passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so this method only clears the pending flag.
        synchronized(this) { dirtyFlags = 0L; }
    }
}
