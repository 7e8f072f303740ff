/*
 * Binds a layout with a LinearLayout root and three views that have ids: two images and an
 * HtmlTextView. The mapping constructor builds a four-slot array. The array constructor casts and
 * forwards the views, tags the root and marks the binding dirty. The dirty flag is the only
 * mutable state. It starts nonzero, invalidateAll sets it to 1 and executeBindings clears it to 0,
 * with no view updates, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HtmlItemBinding extends UserAvatarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot numbers start at 1 because mapBindings puts the root in slot 0.
        viewIds.put(R.id.avatar_image, 1);
        viewIds.put(R.id.content_text, 2);
        viewIds.put(R.id.play_image, 3);
    }

    public HtmlItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: three mapped ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means pending, including the starting -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, as in hasPendingBindings and executeBindings(), so the flag is always read and
        // written under one lock.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of zero there are no observed fields that could
        // report a change.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, because no expressions are bound to the
            // views.
            dirtyFlags = 0;
        }
    }

    public HtmlItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order: slot 1, then 3, then 2.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.quadabex.magpie.views.HtmlTextView) bindings[2]
                );
        // The root is cast to LinearLayout from slot 0, then its tag is cleared before setRootTag
        // records this binding on the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
