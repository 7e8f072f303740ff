/*
 * Binds a title bar laid out in a FrameLayout that holds an icon, a title text and an action text.
 * mapBindings returns four slots. The array constructor passes slots 1 to 3 to the parent and
 * keeps the root as container. Because the binding has no expressions, its only state is a dirty
 * flag: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarFrameBinding extends TitleBarBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three entries filled by the static block: icon at 1, text at 2, action at 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout container;
    /**
     * Initial -1 is nonzero, so the binding reports pending work before its first bind.
     */
    public long dirtyFlags = -1L;

    public TitleBarFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots cover the three ids plus the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    public TitleBarFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order is icon (slot 1), action (slot 3), then text (slot 2); the action view comes
        // second because that is the parent's parameter order.
        super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.container = (FrameLayout)bindings[0];
        // Clears the root's tag so setRootTag can then attach this binding.
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        TitleBarFrameBinding titleBarFrameBinding = this;
        synchronized (titleBarFrameBinding) {
            this.dirtyFlags = 1L;
        }
        // This runs outside the lock and schedules executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        TitleBarFrameBinding titleBarFrameBinding = this;
        synchronized (titleBarFrameBinding) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        TitleBarFrameBinding titleBarFrameBinding = this;
        synchronized (titleBarFrameBinding) {
            // The reset is taken under the same lock that invalidateAll uses.
            this.dirtyFlags = 0L;
        }
        return;
    }

    static {
        sViewsWithIds.put(R.id.title_bar_icon, 1);
        sViewsWithIds.put(R.id.title_bar_text, 2);
        sViewsWithIds.put(R.id.title_bar_action, 3);
    }
}
