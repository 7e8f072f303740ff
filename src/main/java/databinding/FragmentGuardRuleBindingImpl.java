/*
 * Passes two views of an inflated layout to the superclass and binds no data. The public
 * constructor asks mapBindings for a three-slot array. The private constructor casts slot 1 to
 * ImageView and slot 2 to WebView. A single flag word under this object's lock tracks whether a
 * rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import app.databinding.WebViewBinding4;

/**
 * Binding for fragment_guard_rule: its root carries the tag "layout/fragment_guard_rule_0", each view of
 * WebViewBinding4 is found by its id.
 */
public class FragmentGuardRuleBindingImpl extends WebViewBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        // R.id.webView must be a WebView in the layout, or the cast of slot 2 fails at
        // construction.
        sViewsWithIds.put(R.id.webView, 2);
    }

    /**
     * Every bit starts set, so the binding reports pending bindings immediately.
     */
    private long mDirtyFlags = -1;

    public FragmentGuardRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentGuardRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are zero, which holds after executeBindings and before the
        // next invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and changes neither view.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
