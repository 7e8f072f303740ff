/*
 * Holds a web view page: a nested title bar binding and a ScrollWebView under a LinearLayout root,
 * with no data variables of its own. mapBindings fills 3 slots: root at 0, the included title bar
 * binding at 1 and scroll_web_view at 2. The title bar is registered as contained and receives the
 * lifecycle owner. It also takes part in every invalidation, pending check and execution alongside
 * dirtyBits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quadabex.magpie.views.ScrollWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewBinding3 extends WebPageBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (slot 0) includes one widget_title_layout whose binding goes into slot 1,
        // leaving slot 2 for the web view.
        sIncludes.setIncludes(0, new String[]{"widget_title_layout"}, new int[]{1}, new int[]{com.quadabex.magpie.R.layout.widget_title_layout});

        sViewsWithIds.put(com.quadabex.magpie.R.id.scroll_web_view, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyBits;

    public WebViewBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, title bar binding, web view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebViewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds a binding rather than a view, hence the TitleBarBinding3 cast. The 1
        // matches the one local field id, 0, that onFieldChange handles.
        super(bindingComponent, root, 1, (TitleBarBinding3) bindings[1], (ScrollWebView) bindings[2]);
        this.dirtyBits = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Needs titleBar, which the super call set, so it follows that call.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included title bar.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding3 titleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit value 1. After invalidateAll's 2 this gives 3, and
            // executeBindings resets it to 0. Other field ids leave dirtyBits unchanged and report
            // no change.
            case 0:
                synchronized (this) {
                    dirtyBits |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own bits are cleared first, then the nested title bar runs its pending bindings.
            dirtyBits = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0L) {
                return true;
            }
        }
        // A title bar with pending work makes this true even when dirtyBits is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 flags a full invalidation, apart from the title bar bit 1. The title bar is
            // invalidated too, then a rebind is requested.
            this.dirtyBits = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and always reports true.
        return true;
    }
}
