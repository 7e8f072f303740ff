/*
 * Concrete binding for a tab layout made of a menu image, a MagicIndicator and a ViewPager under a
 * LinearLayout root. mapBindings fills four slots. The array constructor casts them into
 * IndicatorPagerBinding3's fields and keeps slot 0 as rootLayout. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty long under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadabex.magpie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabBinding extends IndicatorPagerBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers here must line up with the casts in the array constructor: indicator 1 as
        // MagicIndicator, menu 2 as ImageView, view_pager 3 as ViewPager.
        viewIdMap.put(R.id.indicator, 1);
        viewIdMap.put(R.id.menu, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public TabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public TabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MagicIndicator)bindings[1], (ViewPager)bindings[3]
        );
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view properties are set; the pass only clears the flags, so hasPendingBindings turns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
