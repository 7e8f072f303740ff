/*
 * Binds a LinearLayout that holds an image, a tab indicator and a ViewPager. mapBindings fills
 * four slots using the three-entry id map. The array constructor passes the indicator, the image
 * and the pager to the parent and keeps the root as container. This binding has no expressions, so
 * invalidateAll only raises a dirty flag, and executeBindings only lowers it.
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

public class TabPagerBinding11 extends TabPagerBinding10 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three ids map to slots 1 to 3; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    /**
     * Nonzero means pending, so a new instance reports true until its first bind.
     */
    public long dirtyFlags = -1L;

    public TabPagerBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four is three mapped ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public TabPagerBinding11(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent order is indicator (slot 2), image (slot 1), then pager (slot 3), not the
        // slot order.
        super(bindingComponent, view, 0, (MagicIndicator)bindings[2], (ImageView)bindings[1], (ViewPager)bindings[3]);
        this.container = (LinearLayout)bindings[0];
        // Clears the root tag, then setRootTag stores this binding on the view.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Even though the local is typed Object, the monitor is this binding.
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 1L;
        }
        // Queues the bind and returns; it does not bind inline.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true; the argument is ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        Object object = this;
        synchronized (object) {
            // Only the flag is reset; no view changes.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.tab_pager_image, 1);
        sViewsWithIds.put(R.id.tab_pager_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
}
