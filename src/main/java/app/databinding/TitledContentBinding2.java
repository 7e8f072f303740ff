/*
 * Binds a titled content layout: an included title bar at slot 1, plus a container and a text view
 * at slots 2 and 3, all located by mapBindings into a 4-entry array. This class holds the title
 * bar binding itself. After doing its own mDirtyFlags work, it forwards lifecycle, execute,
 * pending and invalidate calls to that title bar. Changes inside the title bar are not observed,
 * because the local field count is 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitledContentBinding2 extends MountTypesBinding {

    /**
     * Four slots: the root, the included title bar, and the two views with ids.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final TitleBarBinding3 titleBar;

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        // Registers the include inside the root under the tag widget_title_layout, storing its
        // binding in slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"widget_title_layout"},
                new int[]{1},
                new int[]{R.layout.widget_title_layout}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titled_content_container, 2);
        sViewsWithIds.put(R.id.titled_content_text, 3);
    }

    public TitledContentBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public TitledContentBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Passes 0 local fields, so onFieldChange below has nothing to handle.
        super(component, view, 0, (TextView) bindings[3], (LinearLayout) bindings[2]);
        this.titleBar = (TitleBarBinding3) bindings[1];
        // Makes the title bar send its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the title bar the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Clears local flags first, then runs the title bar's pending bindings.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding is dirty or, failing that, if the title bar is.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single local bit and invalidates the title bar, so both rebind on the next
            // pass.
            this.mDirtyFlags = 1L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

}
