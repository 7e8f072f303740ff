/*
 * Concrete binding for a seven-slot layout: a LinearLayout root, an included title bar, and five
 * views found by id, namely two text views, two image views and an action text. The second
 * constructor passes these slots to AuthPageBinding in that class's parameter order and keeps the
 * root itself as rootLayout. The included TitleBarBinding3 is the one observed field, and its
 * change events set bit 0 of mDirtyFlags. executeBindings clears the flags and executes the title
 * bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TitledListBinding extends AuthPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"widget_title_layout"},
            new int[] {1},
            new int[] {com.quadabex.magpie.R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quadabex.magpie.R.id.primary_text, 2);
        sViewsWithIds.put(com.quadabex.magpie.R.id.secondary_text, 3);
        sViewsWithIds.put(com.quadabex.magpie.R.id.primary_icon, 4);
        sViewsWithIds.put(com.quadabex.magpie.R.id.secondary_icon, 5);
        sViewsWithIds.put(com.quadabex.magpie.R.id.actionText, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TitledListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a seven-element array that
        // matches the slots in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TitledListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 6, actionText, is passed first and slot 1, the title bar, fourth.
        // Any slot or type change in the tables must be mirrored in these casts.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (app.databinding.TitleBarBinding3) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed for mapping, so it is cleared before setRootTag records
        // this binding on the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar as well makes both bindings rebind on the next pass, which
        // requestRebind then schedules.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the title bar, is the only observed field, and any other id
                // returns false.
                return onChangeTitleBar((app.databinding.TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(app.databinding.TitleBarBinding3 TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
