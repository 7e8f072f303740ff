/*
 * Binds a layout whose root LinearLayout holds an included title layout, a text view and a banner,
 * and hands those views to BannerTitleBinding. The constructor maps the views into an array,
 * passes them to the superclass, registers the included title binding and marks everything dirty.
 * dirtyFlags is the shared state: invalidateAll() and title changes set bits, hasPendingBindings()
 * reads them, and executeBindings() clears them and then runs the title binding.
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

public class BannerTitleBinding2 extends BannerTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Sized to the 4 slots of the bindings array: 0 is the root, 1 the included title binding,
        // 2 descText and 3 banner.
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives under slot 0, the root, and its binding is stored in slot 1, inflated
        // from widget_title_layout.
        includes.setIncludes(0
            , new String[] {"widget_title_layout"}
            , new int[] {1}
            , new int[] {R.layout.widget_title_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.descText, 2);
        viewIds.put(R.id.banner, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public BannerTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public BannerTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field id 0, which onFieldChange() routes to
        // onChangeTitleBar(). Each cast must match the slot given in viewIds, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[3]
            , (TitleBarBinding3) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) and drops any earlier bits; a title change after this ORs in
                // 0x1, giving 0x3.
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
        // Pending work in the title binding counts even when this binding's own flags are 0.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((TitleBarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding3 TitleBar, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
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
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner as this one.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
