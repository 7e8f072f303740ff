/*
 * Wires an inflated bar layout to its view fields. The static id table tells mapBindings which
 * array slot each child lands in, and the array constructor hands those slots to the superclass. A
 * long of dirty flags records whether a rebind is pending: construction and invalidateAll set it,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadabex.magpie.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionBarBinding extends AvatarSetupBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout content;

    static {
        viewIdIndex.put(R.id.right_text, 1);
        viewIdIndex.put(R.id.back, 2);
        viewIdIndex.put(R.id.title, 3);
        viewIdIndex.put(R.id.add_avatar, 4);
    }

    public ActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: slot 0 holds the content layout and slots 1 to 4 the ids in
        // viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdIndex));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.content = (LinearLayout) bindings[0];
        this.content.setTag(null);
        // Stores this binding on root so that later lookups from root find it.
        setRootTag(root);
        invalidateAll();
    }
}
