/*
 * Binds a screen laid out in a LinearLayout that includes the shared title-bar layout as a nested
 * TitleBarBinding3, next to four text views. The constructor maps the include and the text views
 * into a six-slot array and passes them to the CallActivityBinding parent. It then registers the
 * title bar as contained and invalidates everything. Dirty state is split between this binding's
 * two-bit mask and the title bar, so invalidation, pending checks, lifecycle owner and execution
 * all forward to titleBar. Title-bar changes with field id 0 raise bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

public class FormTitleBinding extends CallActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The array has six slots: 0 is the root, 1 is the included title bar, and 2 to 5 are the
        // four TextViews listed in viewIds. The include is declared on slot 0 because it sits
        // directly in the root.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0
            , new String[] {"widget_title_layout"}
            , new int[] {1}
            , new int[] {com.quadabex.magpie.R.layout.widget_title_layout}
        );

        viewIds = new SparseIntArray();
        viewIds.put(com.quadabex.magpie.R.id.tv_subtitle, 2);
        viewIds.put(com.quadabex.magpie.R.id.tv_time, 3);
        viewIds.put(com.quadabex.magpie.R.id.tv_left, 4);
        viewIds.put(com.quadabex.magpie.R.id.tv_right, 5);
    }
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 means the title bar changed and bit 0x2 means invalidate all. The initial -1 is
     * replaced by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;

    public FormTitleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public FormTitleBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the CallActivityBinding parameter order. For example, slot 5 (tv_right)
        // is passed first and the title-bar binding from slot 1 second. localFieldCount 1 reserves
        // the observed title-bar field.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
            this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title-bar binding. It runs after super, which
        // has already set titleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 and also invalidates the nested title bar, so both
                // bindings rebind.
                dirtyFlags = 0x2L;
        }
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
        // Reports pending work from the included title bar even when this binding's own mask is
        // clear.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so both observe under one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar, the only observed field. Any other local id
                // returns false.
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding3 titleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so that a rebind is requested. Any other
            // field id returns false without touching the mask.
            case 0: {
                synchronized(this) {
                dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // With no expressions of its own, executing means clearing the flags and then flushing the
        // title bar's pending bindings.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

}
