/*
 * Binds a layout whose root LinearLayout holds an indicator, a more button and a view pager, and
 * hands them to IndicatorPagerBinding4. The class has no variables or observed fields, so its
 * whole state is dirtyFlags. It is 0x1 after invalidateAll() and 0 after executeBindings(), which
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

public class IndicatorPagerBinding5 extends IndicatorPagerBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots in the 4-entry bindings array, with slot 0 the root.
        viewIds.put(R.id.indicator, 1);
        viewIds.put(R.id.moreButton, 2);
        viewIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public IndicatorPagerBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public IndicatorPagerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in IndicatorPagerBinding4's parameter order: the more button from slot 2 comes
        // before the indicator from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By now the field initializer has already set dirtyFlags to all ones; invalidateAll()
        // replaces that with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variable is read here.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
