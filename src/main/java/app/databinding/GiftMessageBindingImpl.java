/*
 * Binds the gift_message view tree to the ten views declared on GiftMessageBinding, with no stored
 * variables, no includes and no observed fields. mapBindings walks the root into an eleven-slot
 * array. The private constructor casts slots 1 to 10 into the superclass in slot order and then
 * calls invalidateAll, so the first scheduled pass runs once and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

/**
 * Binding for gift_message: its root carries the tag "layout/gift_message_0", each view of
 * GiftMessageBinding is found by its id.
 */
public class GiftMessageBindingImpl extends GiftMessageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Entries follow slot order, not id names. dot_icon in slot 1 and connect_icon in slot 2
        // are cast to ImageView, gift_thumb and user_avatar in 3 and 4 to the rounded image view
        // type, and user_card in 10 to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot_icon, 1);
        sViewsWithIds.put(R.id.connect_icon, 2);
        sViewsWithIds.put(R.id.gift_thumb, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.user_layout, 6);
        sViewsWithIds.put(R.id.created_text, 7);
        sViewsWithIds.put(R.id.gift_name_text, 8);
        sViewsWithIds.put(R.id.nickname_text, 9);
        sViewsWithIds.put(R.id.user_card, 10);
    }

    /**
     * Begins with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1;

    public GiftMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GiftMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is the whole pass, since no view property is written.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
