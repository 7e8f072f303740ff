/*
 * Concrete binding for a banner layout. It maps a 9-slot array out of the inflated view tree,
 * passes seven of those views to the ProductPagerBinding constructor, and keeps the root
 * LinearLayout and an included TitleBarBinding3 itself. It holds no data variables, so its binding
 * work is a dirty flag plus delegation to the included title binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding and then
 * titleBinding, which keeps the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class HomeBannerBinding extends ProductPagerBinding {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Of the nine slots, 0 is the root, 1 holds the included widget_title_layout binding, and
        // 2 through 8 hold the id-mapped views below; setIncludes on slot 0 declares that the root
        // contains the include, whose binding goes to slot 1.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[] {"widget_title_layout"}, new int[] {1}, new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
    }
    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Each id maps to its slot in the bindings array; for example, the view with id view_pager
        // lands in bindings[2] and is passed to the superclass as the ViewPager argument.
        VIEW_IDS.put(com.quadabex.magpie.R.id.view_pager, 2);
        VIEW_IDS.put(com.quadabex.magpie.R.id.page_indicator, 3);
        VIEW_IDS.put(com.quadabex.magpie.R.id.infoLayout, 4);
        VIEW_IDS.put(com.quadabex.magpie.R.id.primary_text, 5);
        VIEW_IDS.put(com.quadabex.magpie.R.id.secondary_text, 6);
        VIEW_IDS.put(com.quadabex.magpie.R.id.content_container, 7);
        VIEW_IDS.put(com.quadabex.magpie.R.id.actionText, 8);
    }
    @androidx.annotation.Nullable
    public final TitleBarBinding3 titleBinding;
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public HomeBannerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    public HomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.rd.PageIndicatorView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // All bits are set until invalidateAll, called below, resets the flag to 1 and requests
        // the first rebind.
        this.dirtyFlags = -1;
        this.titleBinding = (TitleBarBinding3) bindings[1];
        // Links titleBinding to this binding as its container, so the included binding is handled
        // along with this one.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

@Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        // The included binding is invalidated too; without this, its views would keep stale values
        // after a full invalidate.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // This binding updates no views of its own; executeBindingsOn runs the title binding's
        // pending work.
        executeBindingsOn(titleBinding);
    }
}
