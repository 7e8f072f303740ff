/*
 * Binds a ranking screen with a header, a back image, a RankTabLayout and a ViewPager, all held in
 * superclass fields. mapBindings fills a five-slot array from the root FrameLayout. The second
 * constructor passes slot 0 to the superclass as an ordinary argument, then clears its tag through
 * the inherited rootLayout field. The only state here is a dirty flag that invalidateAll sets and
 * executeBindings clears, since there are no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;
import com.quadabex.magpie.widget.RankTabLayout;

@SuppressWarnings("unchecked")
public class RankTabBinding extends RankPageBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four ids in slots 1 to 4; slot 0 is the root, which gives the array size of 5.
        sViewsWithIds.put(R.id.fr_header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    /**
     * All bits set at start, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RankTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RankTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout from slot 0 is the third argument, after back (slot 2) and
        // fr_header (slot 1). tab_layout (3) and view_pager (4) follow. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (RankTabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        // rootLayout is an inherited field filled by the superclass call above, so this must come
        // after that call.
        rootLayout.setTag(null);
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
            // A nonzero flag means invalidateAll has run since the last executeBindings.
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
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
