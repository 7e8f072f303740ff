/*
 * Binds a layout that has an included title layout and eleven text, edit and container views. It
 * passes the eleven views to WithdrawBinding and keeps the title binding in its own field.
 * mapBindings() fills a 13-slot array that the second constructor unpacks. dirtyFlags is this
 * binding's only state: invalidateAll() sets it to 0x1 and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

/**
 * Binding whose layout includes widget_title_layout. The included title bar has its own binding,
 * and it is driven alongside this one in invalidateAll(), hasPendingBindings(), executeBindings() and setLifecycleOwner.
 */
public class EditFormBinding extends WithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // 13 slots: 0 is the root, 1 the included title binding, and 2 to 12 the views listed
        // below.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0
            , new String[] {"widget_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.widget_title_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.currentAccountText, 2);
        viewIds.put(R.id.myIncomeText, 3);
        viewIds.put(R.id.incomeText, 4);
        viewIds.put(R.id.actionText, 5);
        viewIds.put(R.id.coinLayout, 6);
        viewIds.put(R.id.amountEdit, 7);
        viewIds.put(R.id.exchangeAllButton, 8);
        viewIds.put(R.id.exchangeTipText, 9);
        viewIds.put(R.id.confirmButton, 10);
        viewIds.put(R.id.vipLayout, 11);
        viewIds.put(R.id.tipText, 12);
    }
    // views
    @Nullable
    public final TitleBarBinding3 titleBar;
    @NonNull
    public final LinearLayout rootLayout;

    public EditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    public EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow WithdrawBinding's parameter order, not slot order. confirmButton is
        // slot 10 yet comes first, so each cast must keep matching its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.titleBar = (TitleBarBinding3) bindings[1];
        // Makes this binding the container of the title binding, so rebind requests from the title
        // binding go through this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must stay after titleBar is assigned, because invalidateAll() calls
        // titleBar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Propagated to titleBar before requestRebind() runs.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock first; the title binding is asked only when they are
        // 0.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no field is observed and the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Nothing is written to this layout's own views; the only work is running the title
        // binding's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
