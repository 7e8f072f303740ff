/*
 * Binds a title-and-tabs screen: a LinearLayout root with a back image, a title text, a TabLayout
 * and a ViewPager2. mapBindings fills a five-slot array from the root. The second constructor
 * passes slots 1 to 4 to the superclass and keeps slot 0 as rootLayout, then calls invalidateAll.
 * executeBindings has no expressions, so running it only clears the flag that hasPendingBindings
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

@SuppressWarnings("unchecked")
public class TabPagerBinding2 extends TitleTabBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 for the four ids; slot 0 is kept for the root, which makes the array size
        // 5.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager2, 4);
    }

    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits set, so the binding counts as pending before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public TabPagerBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: ivBack (slot 1), tab_layout (3), tv_title (2) and
        // view_pager2 (4). Each index must match sViewsWithIds and each cast must match the view
        // type in the layout. The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TabLayout) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag below then links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this does, because no view values depend on variables.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the framework; the flag stays at 0x1 until that runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed, so no change triggers a rebind.
        return false;
    }
}
