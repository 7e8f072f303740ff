/*
 * Binds a search page layout: an included title bar in slot 1, a text input in slot 2 and a
 * RecyclerView in slot 3, located by mapBindings and passed to SearchListBinding6. The title bar
 * is observed as local field 0, so its whole-object changes set bit 1 of mDirtyFlags, while
 * invalidateAll sets bit 2 and also invalidates the title bar. executeBindings clears the flags
 * and then runs the title bar's bindings, and hasPendingBindings checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitledSearchBinding extends SearchListBinding6 {

    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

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
        sViewsWithIds.put(R.id.titled_search_input, 2);
        sViewsWithIds.put(R.id.titled_search_list, 3);
    }

    public TitledSearchBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public TitledSearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 covers the title bar, which the superclass receives and exposes
        // as titleBar.
        super(component, view, 1, (RecyclerView) bindings[3], (EditText) bindings[2], (TitleBarBinding3) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must come after super so titleBar is already set. It routes the title bar's rebind
        // requests through this binding.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(view);
        this.invalidateAll();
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
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no local bits set, the title bar's own pending state decides.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 for full invalidation keeps bit 1 free for title bar changes. For example, a
            // title bar change after invalidateAll gives 2 | 1 = 3.
            this.mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title bar; every other id reports no change.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleBarChanged(TitleBarBinding3 binding, int fieldId) {
        // Only field id 0, the whole-object change, counts; specific property ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs rather than assigns, so a pending full invalidation (2) is kept.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

}
