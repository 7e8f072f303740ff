/*
 * Looks up the five id-mapped views of an inflated layout and hands them to the superclass, with
 * no expressions bound. mapBindings runs over the root with a six-slot array, and the private
 * constructor casts slots 1 to 5. mDirtyFlags, locked on this object, is the only state: set by
 * invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.SharePosterBinding;

/**
 * Binding for fragment_capture_success: its root carries the tag "layout/fragment_capture_success_0", each view of
 * SharePosterBinding is found by its id.
 */
public class FragmentCaptureSuccessBindingImpl extends SharePosterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.btnShare, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    /**
     * -1 marks every bit dirty from the start; invalidateAll later sets only bit 1, and
     * executeBindings clears them all.
     */
    private long mDirtyFlags = -1;

    public FragmentCaptureSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCaptureSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.ivPic sits in slot 4 and is cast to RoundedImageView, so that view must be of that
        // class or construction fails. An id missing from the layout passes null instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        root.setTag(null);
        // Records this binding on the root after its plain tag was cleared, so the binding can
        // later be looked up from the view.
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
            mDirtyFlags = 0L;
        }
    }
}
