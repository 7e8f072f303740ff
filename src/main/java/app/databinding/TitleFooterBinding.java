/*
 * Binds a layout that has six id-bearing views and also includes two child layouts whose bindings
 * it holds. The constructor maps the view tree, registers both children as contained bindings and
 * marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding first and then pass the same call on to footer and titleBar, so the
 * children stay in step with their parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

/**
 * Binding for activity_recharge: its root carries the tag "layout/activity_recharge_0", each view of
 * CoinPayBinding is found by its id, an included layout by its root tag.
 */
public class TitleFooterBinding extends CoinPayBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under slot 0, the root. Their bindings land in slots 4 and 8, which is
        // why those two numbers are missing from sViewsWithIds below.
        sIncludes.setIncludes(0,
            new String[] {"footer_recharge", "widget_title_layout"},
            new int[] {4, 8},
            new int[] {R.layout.footer_recharge, R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.coin, 2);
        sViewsWithIds.put(R.id.coinCount, 3);
        sViewsWithIds.put(R.id.layoutProducts, 5);
        sViewsWithIds.put(R.id.pay, 6);
        sViewsWithIds.put(R.id.payLabel, 7);
    }

    private long mDirtyFlags = -1;

    public TitleFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TitleFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 8 hold the child bindings that mapBindings built for the included layouts,
        // not plain views.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (app.databinding.RechargeBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (app.databinding.TitleBarBinding3) bindings[8]
            );
        // Registering each child makes this binding its container, so a rebind that a child
        // requests is routed through this binding.
        setContainedBinding(this.footer);
        setContainedBinding(this.titleBar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        footer.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the whole binding pending, even when its own flag is clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observable data in the included layouts follows the same lifecycle
        // owner.
        footer.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // The children run their own pending bindings after the parent's flag is cleared; no value
        // from the parent is passed into them.
        executeBindingsOn(footer);
        executeBindingsOn(titleBar);
    }
}
