/*
 * Binds a privacy dialog: a LinearLayout root with a ScrollView and four text views, two of them
 * agree and disagree controls. mapBindings fills a six-slot array from the root using
 * sViewsWithIds. The second constructor hands the slots to the superclass and keeps slot 0 as
 * rootLayout. After that, the only work left is tracking a pending-rebind flag: invalidateAll sets
 * it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class ScrollTextBinding extends PrivacyDialogBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root is slot 0, so the ids use slots 1 to 5, giving the array size of 6.
        sViewsWithIds.put(R.id.privacy_content, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_privacy_title, 3);
        sViewsWithIds.put(R.id.btn_disagree, 4);
        sViewsWithIds.put(R.id.btnAgree, 5);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding reads as pending before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ScrollTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ScrollTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is btnAgree (slot 5), btn_disagree (4), the ScrollView (slot 2,
        // whose id is recycler_view), tv_privacy_title (3) and privacy_content (1). A cast fails
        // if a slot holds a view of another type.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ScrollView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag value counts as pending, whether -1 from the start or 0x1 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id, since the layout declares no variables.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
