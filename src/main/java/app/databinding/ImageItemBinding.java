/*
 * Binds a FrameLayout-rooted item with an image, a label text and a rounded photo view for the
 * AppointmentDialogBinding parent. The views are looked up once, in the constructor, through the
 * viewIds table. After that the only state is mDirtyFlags: invalidateAll raises it and
 * executeBindings clears it, since no variables are kept and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageItemBinding extends AppointmentDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        // ivImage takes slot 1, tvLabel slot 2 and rivPhoto slot 3. The root uses slot 0, so
        // mapBindings is asked for 4 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.quadabex.magpie.R.id.ivImage, 1);
        sparseIntArray.put(com.quadabex.magpie.R.id.tvLabel, 2);
        sparseIntArray.put(com.quadabex.magpie.R.id.rivPhoto, 3);
    }

    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: the label (slot 2), then the image (slot 1), then
        // the rounded photo (slot 3).
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (RoundedImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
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
            // Zero means executeBindings has run since the last invalidateAll. Any nonzero value,
            // including the constructor's -1, means a pass is still due.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
