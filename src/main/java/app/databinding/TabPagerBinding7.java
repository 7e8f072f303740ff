/*
 * Builds TabsPagerBinding from a five-slot array that mapBindings builds. The views are a back
 * image, a tab layout, a rule image and a ViewPager. The root FrameLayout is stored, untagged, and
 * then tagged with this binding through setRootTag. With no observed fields or expressions, the
 * rebind methods only set, test and clear one dirty bit, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quadabex.magpie.R;

public class TabPagerBinding7 extends TabsPagerBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Root at slot 0, so ids run from 1 to 4; R.id.view_pager ends up in bindings[4].
        viewIds.put(R.id.backImage, 1);
        viewIds.put(R.id.tab_layout, 2);
        viewIds.put(R.id.ruleImage, 3);
        viewIds.put(R.id.view_pager, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final FrameLayout rootLayout;

    public TabPagerBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public TabPagerBinding7(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views are passed in superclass order, so the rule image in slot 3 comes before the tab
        // layout in slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's mapping tag so it can hold this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields, so changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id; the value is not kept.
        return true;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
