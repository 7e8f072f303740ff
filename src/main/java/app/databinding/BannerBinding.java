/*
 * Gives the root layout and its banner typed fields and runs the data-binding dirty-flag cycle,
 * with no variables or expressions to apply. The static viewIds table tells mapBindings to put the
 * banner in slot 1 of the array it fills from the root view, and the root itself lands in slot 0.
 * The array constructor hands the banner to the superclass, keeps the root, and ends with
 * invalidateAll. invalidateAll sets the flag and requests a rebind; executeBindings later clears
 * it, so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.widget.NestedScrollableHost;
import com.youth.banner.Banner;

public class BannerBinding extends BannerItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        viewIds.put(com.quadabex.magpie.R.id.banner, 1);
    }

    @NonNull
    public final NestedScrollableHost rootLayout;

    // -1 marks every binding as dirty
    public long dirtyFlags = -1;

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root in slot 0 and the one mapped id in slot 1, so it must stay
        // larger than every index put into viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[1]);

        rootLayout = (NestedScrollableHost) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
