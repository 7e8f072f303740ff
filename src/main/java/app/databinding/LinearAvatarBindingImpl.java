/*
 * Concrete binding for a layout with a LinearLayout root, a title, a RoundedImageView avatar, a
 * nickname, an icon and a description; it extends MysteryUserBinding. The view constructor finds
 * these views through mapBindings and sViewsWithIds. The array constructor then passes them to the
 * superclass in its parameter order. dirtyFlags is the only state: invalidateAll marks it,
 * executeBindings clears it, and no data reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quadabex.magpie.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinearAvatarBindingImpl extends MysteryUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMysteryTitle, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.ivMysteryIcon, 4);
        sViewsWithIds.put(R.id.tvMysteryDesc, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public LinearAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LinearAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatar is cast to RoundedImageView, so this cast would throw if the layout used a
        // plain ImageView at ivAvatar. The three TextViews at indices 5, 1 and 3 share a type, so
        // mixing up their indices would go unnoticed.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind so that the first pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
        // write it.
        synchronized (this) { return dirtyFlags != 0; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) { dirtyFlags = 0L; }
    }
}
