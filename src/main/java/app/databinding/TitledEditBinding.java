/*
 * Binds an edit layout whose root includes widget_title_layout, passing the nested title-bar
 * binding and four views to PhoneVerifyBinding. The view constructor builds a six-slot array from
 * sIncludes and sViewsWithIds. The array constructor puts the included title bar in slot 1 and
 * registers it as a contained binding. The title bar is also local field 0, so a change it reports
 * marks this binding dirty through onFieldChange. Every lifecycle call here also reaches the title
 * bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding whose root includes widget_title_layout as a nested title bar. titleBar2 is that nested
 * binding, and invalidation, pending checks, execution and lifecycle owner are all forwarded to
 * it.
 */
public class TitledEditBinding extends PhoneVerifyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, included title bar at 1, and ids at 2 to 5; setIncludes on slot 0
        // says the include sits directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"widget_title_layout"},
            new int[] {1}, new int[] {R.layout.widget_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.etSecond, 3);
        sViewsWithIds.put(R.id.labelFirst, 4);
        sViewsWithIds.put(R.id.labelExtra, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;
    // Bit 0x1: the included title bar changed; bit 0x2: everything invalidated.
    public long mDirtyFlags = -1;

    public TitledEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes makes mapBindings put the included layout's binding, not a plain view, in slot
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TitledEditBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 declares one observed local field, the title bar, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TitleBarBinding3) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must follow super(), which assigns titleBar2. It makes this binding the title bar's
        // container, so a rebind the title bar requests goes through here.
        setContainedBinding(titleBar2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything dirty; the title bar's own flags are reset separately on the
            // next line.
            mDirtyFlags = 0x2L;
        }
        titleBar2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can have work even when this binding's flags are clear, so both must be
        // checked.
        if (titleBar2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pass right after this one, so both update in the same frame.
        ViewDataBinding.executeBindingsOn(titleBar2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar registered through the 1 passed to super.
            case 0 :
                return onTitleBarChanged((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding3 titleBar2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // OR keeps any 0x2 already set by invalidateAll.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so LiveData the title bar observes follows this binding's
        // lifecycle.
        titleBar2.setLifecycleOwner(lifecycleOwner);
    }
}
